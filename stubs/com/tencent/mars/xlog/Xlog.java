/*
 * Stand-in for mars-xlog's com.tencent.mars.xlog.Xlog (native, compressed and encrypted log writer;
 * not served by Maven Central). This is a stand-in, not the library: it appends plain text lines
 * (no compression, no encryption: the public key is ignored) to <logDir>/<prefix>_<yyyyMMdd>[_n].log,
 * starts a new numbered file when the size limit is reached, deletes its files older than the
 * alive time, and echoes to logcat when the console log is on.
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    private static final long DEFAULT_ALIVE_SECONDS = 10L * 24 * 60 * 60;

    private static final Object LOCK = new Object();
    private static volatile int level = Log.LEVEL_VERBOSE;
    private static volatile File logDir;
    private static volatile String namePrefix = "log";

    private volatile boolean consoleLogOpen;
    private volatile long maxFileSize;
    private volatile long maxAliveSeconds = DEFAULT_ALIVE_SECONDS;

    public Xlog() {
    }

    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir,
                            String namePrefix, String pubKey) {
        synchronized (LOCK) {
            Xlog.level = level;
            Xlog.logDir = new File(logDir != null ? logDir : cacheDir);
            Xlog.namePrefix = namePrefix != null ? namePrefix : "log";
            Xlog.logDir.mkdirs();
        }
    }

    public void setConsoleLogOpen(long logInstancePtr, boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    /** @param aliveSeconds files older than this are deleted */
    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) {
        maxAliveSeconds = aliveSeconds;
        deleteExpiredFiles();
    }

    /** @param maxBytes size at which a new file is started; 0 for no limit */
    public void setMaxFileSize(long logInstancePtr, long maxBytes) {
        maxFileSize = maxBytes;
    }

    @Override
    public void log(int level, String tag, String msg) {
        if (level < Xlog.level) {
            return;
        }
        if (consoleLogOpen) {
            android.util.Log.println(toAndroidPriority(level), tag, String.valueOf(msg));
        }
        File dir = logDir;
        if (dir == null) {
            return;
        }
        Date now = new Date();
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                + " " + "VDIWE".charAt(Math.max(0, Math.min(4, level))) + "/" + tag + ": " + msg + "\n";
        byte[] bytes = line.getBytes(StandardCharsets.UTF_8);
        synchronized (LOCK) {
            File file = currentFile(dir, now, bytes.length);
            try (OutputStream out = new FileOutputStream(file, true)) {
                out.write(bytes);
            } catch (IOException ignored) {
                // a log line that cannot be written is dropped
            }
        }
    }

    private File currentFile(File dir, Date now, int nextBytes) {
        String base = namePrefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        File file = new File(dir, base + ".log");
        int index = 0;
        while (maxFileSize > 0 && file.exists() && file.length() + nextBytes > maxFileSize) {
            index++;
            file = new File(dir, base + "_" + index + ".log");
        }
        return file;
    }

    private void deleteExpiredFiles() {
        File dir = logDir;
        if (dir == null || maxAliveSeconds <= 0) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long limit = System.currentTimeMillis() - maxAliveSeconds * 1000L;
        for (File f : files) {
            if (f.isFile() && f.getName().startsWith(namePrefix + "_") && f.getName().endsWith(".log")
                    && f.lastModified() < limit) {
                f.delete();
            }
        }
    }

    private static int toAndroidPriority(int level) {
        switch (level) {
            case Log.LEVEL_VERBOSE:
                return android.util.Log.VERBOSE;
            case Log.LEVEL_DEBUG:
                return android.util.Log.DEBUG;
            case Log.LEVEL_INFO:
                return android.util.Log.INFO;
            case Log.LEVEL_WARNING:
                return android.util.Log.WARN;
            default:
                return android.util.Log.ERROR;
        }
    }
}
