// Stand-in for com.galtator.sdk.gradleplugin.PluginManager, missing from the VM engine SDK
// (com.galtator): installs root/Xposed plugins into a VM image. That needs the running engine, which
// is not here: no plugin is ever installed, and installing or removing one fails.
package com.galtator.sdk.gradleplugin;

import com.galtator.sdk.PluginType;
import com.galtator.sdk.listeners.OnVMOSProgressListener;

import java.io.File;

public final class PluginManager {

    private static final PluginManager INSTANCE = new PluginManager();

    private PluginManager() {
    }

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public boolean isPluginInstalled(int vmId, PluginType pluginType) {
        return false;
    }

    public boolean installPlugin(int vmId, PluginType pluginType, File apk, OnVMOSProgressListener listener) {
        return false;
    }

    public boolean uninstallPlugin(int vmId, PluginType pluginType, File apk) {
        return false;
    }
}
