// Stand-in for sdk.common.storage.logs.LogArchiver, missing from the streaming SDK base packages
// (sdk.*): zips the streaming SDK's log directory (files/streaming_logs; the stand-in SDK writes none,
// so the archive is usually empty) into the cache directory and returns the archive.
package sdk.common.storage.logs;

import android.app.Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LogArchiver {

    private LogArchiver() {
    }

    /** The archive, or null when it cannot be written. */
    public static File zipLogs() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        File logDir = new File(app.getFilesDir(), "streaming_logs");
        File zip = new File(app.getCacheDir(), "streaming_logs.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            File[] files = logDir.listFiles();
            if (files != null) {
                byte[] buffer = new byte[8192];
                for (File file : files) {
                    if (!file.isFile()) {
                        continue;
                    }
                    out.putNextEntry(new ZipEntry(file.getName()));
                    try (InputStream in = new FileInputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    out.closeEntry();
                }
            }
            out.finish();
            return zip;
        } catch (IOException e) {
            return null;
        }
    }
}
