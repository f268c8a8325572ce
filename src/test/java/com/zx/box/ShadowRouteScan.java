package com.zx.box;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a device ARouter finds its generated route tables by scanning the APK's dex files; under Robolectric there are
 * none, so this lists the classes of a package from the class path instead (robolectric.properties installs it).
 */
@Implements(ClassUtils.class)
public class ShadowRouteScan {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String dir = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowRouteScan.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                if (files != null) for (File f : files) add(names, packageName, f.getName());
            } else if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> e = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (e.hasMoreElements()) {
                    String n = e.nextElement().getName();
                    if (n.startsWith(dir + "/") && n.indexOf('/', dir.length() + 1) < 0) add(names, packageName, n.substring(dir.length() + 1));
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String packageName, String file) {
        if (file.endsWith(".class") && !file.contains("$$Lambda")) names.add(packageName + "." + file.substring(0, file.length() - 6));
    }
}
