/*
 * File logger that writes through the Mars xlog library when that library is on the classpath. The
 * constructor checks for the library, derives a name for the current process, opens xlog under
 * logsDir and installs it behind the library's static Log, which println then calls by level. If
 * the library is missing, the constructor only warns to logcat, and every later println returns at
 * once.
 */
package com.galtator.logger.mars;

import android.app.ActivityManager;
import android.content.Context;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;
import com.galtator.logger.FileLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 基于Mars-xlog的VMOSLogger，需要在Module的build.gradle引入依赖
 */
public class MarsLogger extends FileLogger {
    /**
     * Set only after the library check passes; println drops everything while it is false.
     */
    private boolean xlogReady = false;

    public MarsLogger(Context context) {
        // Defaults to a logs folder in the app cache directory and to the key read from the pubkey
        // asset, which may be null.
        this(context, defaultLogDir(context), readPublicKey(context));
    }

    public static File defaultLogDir(Context context) {
        return new File(context.getCacheDir(), "logs");
    }

    public static boolean isIncludeMars() {
        try {
            // Looks the class up by name; any Exception, such as ClassNotFoundException, is taken
            // to mean the library is absent.
            Class.forName("com.tencent.mars.xlog.Log");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public MarsLogger(Context context, File logsDir, String pubKey) {
        super(logsDir);
        if (!isIncludeMars()) {
            android.util.Log.w("zeus", "mars-xlog未引入");
            return;
        }
        xlogReady = true;
        File logSavePath = new File(logsDir, "xlog");
        String processName = null;
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
        if (appProcessList != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
                if (appProcess.pid == pid) {
                    String packageName = context.getPackageName();
                    // The main process, whose name equals the package, becomes "main"; another,
                    // such as "pkg:remote", becomes "remote". If no running entry matches the pid,
                    // the name stays null.
                    processName = packageName.equals(appProcess.processName) ?
                            "main" : appProcess.processName.replace(packageName + ":", "");
                    break;
                }
            }
        }
        Xlog xlog = new Xlog();
        Xlog.open(true, 0, 0, logSavePath.getAbsolutePath(), logsDir.getAbsolutePath(),
                processName, pubKey);
        xlog.setConsoleLogOpen(0L, false);
        // 7 * 24 * 60 * 60 = 604800, seven days in seconds; the next line caps each file at 10 *
        // 1024 * 1024 = 10485760 bytes.
        xlog.setMaxAliveTime(0L, 7 * 24 * 60 * 60);
        xlog.setMaxFileSize(0L, 10 * 1024 * 1024);
        // Points the library's static Log at this instance; without this, the calls in println
        // would not reach these files.
        Log.setLogImp(xlog);
    }

    public static String readPublicKey(Context context) {
        InputStream inputStream = null;
        BufferedReader inputBufferReader = null;
        try {
            // Only the first line of the asset is returned; any failure, including a missing
            // asset, is printed and yields null.
            inputStream = context.getAssets().open("pubkey");
            inputBufferReader = new BufferedReader(new InputStreamReader(inputStream));
            return inputBufferReader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputBufferReader != null) {
                try {
                    inputBufferReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public void println(int priority, String tag, String msgString) {
        if (!xlogReady) {
            return;
        }
        // Levels other than these five, such as ASSERT, fall through and are not written.
        switch (priority) {
            case android.util.Log.VERBOSE:
                Log.v(tag, msgString);
                break;
            case android.util.Log.DEBUG:
                Log.d(tag, msgString);
                break;
            case android.util.Log.INFO:
                Log.i(tag, msgString);
                break;
            case android.util.Log.WARN:
                Log.w(tag, msgString);
                break;
            case android.util.Log.ERROR:
                Log.e(tag, msgString);
                break;
        }
    }
}
