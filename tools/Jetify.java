import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Jetifier, as Gradle's android.enableJetifier runs it: rewrites the support-library references of AARs built on the
 * old support library (ARouter 1.5.2, SmartRefreshLayout 2.0.6) to their AndroidX classes, so that, for example,
 * ARouter hands route arguments to an androidx Fragment. Arguments: pairs of input and output AAR.
 */
public class Jetify {
    public static void main(String[] a) {
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null);
        Set<FileMapping> files = new HashSet<>();
        for (int i = 0; i + 1 < a.length; i += 2) files.add(new FileMapping(new File(a[i]), new File(a[i + 1])));
        p.transform2(files, true, false);
    }
}
