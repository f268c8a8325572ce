/*
 * Records the process identity the SDK needs (application context, pid, full and short process
 * name, main-process flag) in one lazily created instance. setup must run first, and
 * VMOS.initialize calls it before anything else. Until then getContext throws, and the other
 * getters return 0, null or false.
 */
package com.galtator.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.galtator.annotation.NonNull;
import com.galtator.logger.VMOSLogger;
import com.galtator.utils.ProcessUtils;

public class VMOSAppContext {

    public static class ContextHolder {

        private static final VMOSAppContext INSTANCE = new VMOSAppContext();

        private ContextHolder() {
        }

        public static VMOSAppContext getInstance() {
            return INSTANCE;
        }

    }

    private Context applicationContext;
    private int pid;
    private String processName;
    private String processShortName;
    private boolean isMainProcess;

    @NonNull
    public static Context getContext() {
        // Throws IllegalArgumentException rather than returning null, so callers either get a
        // non-null context or fail early.
        if (ContextHolder.getInstance().applicationContext == null) {
            throw new IllegalArgumentException(android.os.Process.myPid() + " applicationContext is null. 请在程序入口执行初始化 VMOS.initialize(context);");
        }
        return ContextHolder.getInstance().applicationContext;
    }

    public static int getPid() {
        return ContextHolder.getInstance().pid;
    }

    @NonNull
    public static String getProcessName() {
        return ContextHolder.getInstance().processName;
    }

    @NonNull
    public static String getProcessShortName() {
        return ContextHolder.getInstance().processShortName;
    }

    public static boolean isMainProcess() {
        return ContextHolder.getInstance().isMainProcess;
    }

    public static void setup(@NonNull Context context) {
        VMOSAppContext instance = ContextHolder.getInstance();
        instance.applicationContext = context.getApplicationContext();
        instance.pid = android.os.Process.myPid();
        String processName = ProcessUtils.getProcessName(instance.pid);
        // A null or empty name is stored as the empty string.
        instance.processName = TextUtils.isEmpty(processName) ? "" : processName;
        // Compares against the raw name, so a null process name is treated as non-main.
        instance.isMainProcess = context.getPackageName().equals(processName);
        // Example: package com.example.app running in process com.example.app:remote gives short
        // name ":remote"; VMOS.runInitTasks matches these short names against its suffix list.
        instance.processShortName = instance.isMainProcess ? "main" : instance.processName.replace(context.getPackageName(), "");
        VMOSLogger.d("VMOSAppContext setup %s", instance);
    }

    @NonNull
    @Override
    public String toString() {
        return "VMOSAppContext{" +
                "applicationContext=" + applicationContext +
                ", pid=" + pid +
                ", processName='" + processName + '\'' +
                ", processShortName='" + processShortName + '\'' +
                ", isMainProcess=" + isMainProcess +
                '}';
    }

    private VMOSAppContext() {
    }
}
