/*
 * Manages rotating text log files in a log subdirectory and packs them into a zip. setupLogger and
 * startLogcat follow the same order: delete loose c_ files in the given directory, create the log
 * subdirectory, trim it to the nine newest files, then start a new timestamped file. setupLogger
 * writes that file through an in-process FileLogWriter, and startLogcat through an external logcat
 * process. zipLogs works on the log directory under the SDK base directory.
 */
package tech.talrolor.tech.logging;

import com.cylara.acsdk.adapter.JniNative;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.utils.BSLog;
import com.cylara.utils.LogUtil;
import com.cylara.utils.ZipUtil;
import com.cylara.utils.log.FileLogWriter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public final class LogcatHelper {
    /**
     * Gives file names of the form c_MM-dd_HH-mm-ss.txt, so two files started in the same second
     * share a name.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd_HH-mm-ss");

    /**
     * A null outputDir falls back to the SDK base directory.
     */
    private static File ensureLogDir(File outputDir) {
        File logDir = outputDir != null ? new File(outputDir, "log") : new File(AcsConfig.getBaseDir(), "log");
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        return logDir;
    }

    private static String newLogFilePath(File logDir) {
        String fileName = timeFormat.format(new Date());
        return String.format("%s/c_%s.txt", logDir.getAbsolutePath(), fileName);
    }

    private static File[] listLogFiles(File logDir) {
        // Sorting runs only for two or more files. A single file is returned as listed, and null
        // comes back when the directory can't be listed.
        File[] files = logDir.listFiles((dir, name) -> name.matches("c_.*_.*.txt"));
        if (files != null && files.length > 1) {
            // newest first
            Arrays.sort(files, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            for (int i = 0; i < files.length; ++i) {
                File file = files[i];
                LogUtil.i("LogcatHelper", "[" + i + "]" + file.getName() + ", " + file.lastModified() + ", " + file.length());
            }
        }
        return files;
    }

    // keeps the nine newest log files
    private static void trimOldLogs(File logDir) {
        File[] files = listLogFiles(logDir);
        // Example: with 12 files sorted newest first, indices 11, 10 and 9 are deleted. Trimming
        // runs before the new file is made, so up to ten files exist afterwards.
        if (files != null && files.length > 9) {
            for (int i = files.length - 1; i >= 9; --i) {
                File file = files[i];
                LogUtil.i("LogcatHelper", "delete: " + file.getName() + ", " + file.length());
                file.delete();
            }
        }
    }

    /**
     * Removes matching files directly in outputDir, not in its log subdirectory; outputDir is
     * dereferenced here, so it must not be null.
     */
    private static void deleteLogFiles(File outputDir) {
        File[] files = outputDir.listFiles((dir, name) -> name.matches("c_.*_.*.txt"));
        if (files == null || files.length <= 0) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }

    public static void setupLogger(File outputDir) {
        LogcatHelper.deleteLogFiles(outputDir);
        File logDir = LogcatHelper.ensureLogDir(outputDir);
        LogcatHelper.trimOldLogs(logDir);
        // Each call gets a fresh path, so every setup starts a new file at the native log level.
        BSLog.setup(new FileLogWriter(JniNative.getLogLevel(), LogcatHelper.newLogFilePath(logDir)));
    }

    public static void startLogcat(File outputDir, boolean clear) {
        try {
            LogcatHelper.deleteLogFiles(outputDir);
            File logDir = LogcatHelper.ensureLogDir(outputDir);
            LogcatHelper.trimOldLogs(logDir);
            if (clear) {
                // Chaining with && needs a shell, so this form runs through sh -c; the process is
                // started and not waited on.
                String cmd = "logcat -c && logcat -f " + LogcatHelper.newLogFilePath(logDir);
                LogUtil.i("LogcatHelper", cmd);
                Runtime.getRuntime().exec(new String[]{"sh", "-c", cmd});
            } else {
                String cmd = "logcat -f " + LogcatHelper.newLogFilePath(logDir);
                LogUtil.i("LogcatHelper", cmd);
                Runtime.getRuntime().exec(cmd);
            }
        }
        catch (IOException e) {
            LogUtil.e("LogcatHelper", e.toString());
            e.printStackTrace();
        }
    }

    public static File zipLogs() {
        File logDir = LogcatHelper.ensureLogDir(null);
        File[] files = LogcatHelper.listLogFiles(logDir);
        if (files != null && files.length > 0) {
            // The zip name lacks the c_ prefix, so later listing and trimming skip it. Returns
            // null when there are no logs or zipping fails.
            File zipFile = new File(logDir, LogcatHelper.timeFormat.format(new Date()) + ".zip");
            if (new ZipUtil().zip(files, zipFile)) {
                return zipFile;
            }
        }
        return null;
    }
}
