// Stand-in for com.galtator.core.FrameworkPluginLoader, missing from the VM engine SDK (com.galtator):
// puts framework plugins into a VM image. The plugin loader lives in the native engine, which does
// not run here: it is never ready and installs nothing.
package com.galtator.core;

import android.content.Context;

import com.galtator.model.PluginInfo;
import com.galtator.model.Result;

public final class FrameworkPluginLoader {

    private FrameworkPluginLoader() {
    }

    public static void prepare(String vmPath) {
    }

    public static boolean isReady(Context context, String vmPath) {
        return false;
    }

    public static Result install(Context context, String vmPath, PluginInfo pluginInfo) {
        return Result.failure(-1, "framework plugin loader is not available");
    }

    public static boolean writeConfig(String vmPath, String section, String value) {
        return false;
    }
}
