package tech.galvonor.tech.stech;

import com.cylara.acsdk.adapter.JniNative;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.utils.BSLog;
import com.cylara.utils.BaseLogger;
import com.cylara.utils.LogUtils;
import com.cylara.utils.ZipHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Manages logcat capture: starts a background logcat process writing into the
 * log directory of the configured work dir and trims old log files.
 */
public final class LogcatHelper {
    private static final String TAG = "LogcatHelper";
    private static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("MM-dd_HH-mm-ss");

    public static void initBsLog(File workDir) {
        deleteLogs(workDir);
        workDir = getLogDir(workDir);
        deleteOldLogFiles(workDir);
        BSLog.setup(new BaseLogger.FileLogger(JniNative.getLogSource(), getNewLogFileName(workDir)));
    }

    public static void startLogcat(File workDir, boolean cleanFirst) {
        try {
            deleteLogs(workDir);
            workDir = getLogDir(workDir);
            deleteOldLogFiles(workDir);
            if (cleanFirst) {
                String cmd = "logcat -c && logcat -f " + getNewLogFileName(workDir);
                LogUtils.log(TAG, cmd);
                Runtime.getRuntime().exec(new String[]{"sh", "-c", cmd});
            } else {
                String cmd = "logcat -f " + getNewLogFileName(workDir);
                LogUtils.log(TAG, cmd);
                Runtime.getRuntime().exec(cmd);
            }
        } catch (IOException e) {
            LogUtils.error(TAG, e.toString());
            e.printStackTrace();
        }
    }

    public static File exportLogs() {
        File logDir = getLogDir(null);
        File[] logs = getLogFiles(logDir);
        if (logs != null && logs.length > 0) {
            File zipFile = new File(logDir, FILE_NAME_FORMAT.format(new Date()) + ".zip");
            if (new ZipHelper().zip(logs, zipFile)) {
                return zipFile;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    private static boolean isLogFile(File dir, String name) {
        return name.matches("c_.*_.*.txt");
    }

    private static void deleteLogs(File workDir) {
        File[] deletes = workDir.listFiles((dir, name) -> {
            return isLogFile(dir, name);
        });
        if (deletes != null && deletes.length > 0) {
            for (File delete : deletes) {
                delete.delete();
            }
        }
    }

    private static String getNewLogFileName(File logDir) {
        return String.format("%s/c_%s.txt", logDir.getAbsolutePath(), FILE_NAME_FORMAT.format(new Date()));
    }

    private static File[] getLogFiles(File logDir) {
        File[] logFiles = logDir.listFiles((dir, name) -> {
            return isLogFile(dir, name);
        });
        if (logFiles != null && logFiles.length > 1) {
            // Newest first.
            Arrays.sort(logFiles, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            for (int i = 0; i < logFiles.length; i++) {
                File file = logFiles[i];
                LogUtils.log(TAG, "[" + i + "]" + file.getName() + ", " + file.lastModified() + ", " + file.length());
            }
        }
        return logFiles;
    }

    private static void deleteOldLogFiles(File logDir) {
        File[] logFiles = getLogFiles(logDir);
        if (logFiles != null && logFiles.length > 9) {
            for (int i = logFiles.length - 1; i >= 9; i--) {
                File file = logFiles[i];
                LogUtils.log(TAG, "delete: " + file.getName() + ", " + file.length());
                file.delete();
            }
        }
    }

    private static File getLogDir(File workDir) {
        File logDir = null;
        if (workDir != null) {
            logDir = new File(workDir, "log");
        } else {
            logDir = new File(AcsConfig.getWorkDir(), "log");
        }
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        return logDir;
    }
}
