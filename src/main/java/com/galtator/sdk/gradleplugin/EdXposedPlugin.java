/*
 * Adds the EdXposed variant of the Xposed plugin: installation is inherited unchanged, while
 * detection, the plugin type and the file list are its own. Removal restores the instance from the
 * recovery archive made by the inherited install and then deletes that archive; unlike the parent,
 * it never consults the legacy preference lists.
 */
package com.galtator.sdk.gradleplugin;

import com.galtator.env.VMOSEnvironment;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;

import java.io.File;

public class EdXposedPlugin extends XposedPlugin {
    /**
     * Returned by getSystemFiles for every Android version and architecture, so deleteFiles
     * removes both the lib and lib64 entries.
     */
    private final String[] edXposedPaths = {
            "/data/data/org.meowcat.edxposed.manager",
            "/data/misc/riru",
            "/system/app/EdXposed",
            "/system/framework/edconfig.jar",
            "/system/framework/eddalvikdx.jar",
            "/system/framework/eddexmaker.jar",
            "/system/framework/edxp.jar",
            "/system/lib/libriru_edxp.so",
            "/system/lib/libwhale.edxp.so",
            "/system/lib64/libriru_edxp.so",
            "/system/lib64/libwhale.edxp.so"
    };

    @Override
    public boolean isInstalled(int otId) {
        File edXposedFile = new File(VMOSEnvironment.getVmRootDir(otId), "/system/app/EdXposed");
        return edXposedFile.exists();
    }

    @Override
    public boolean removeFromVm(int otId, AndroidVersion version, boolean isArm64) {
        boolean isSuccess;
        // Because getPluginType returns ED_XPOSED, this is plugin_recovery/ed_xposed.zip under the
        // instance root, apart from the Xposed archive.
        File recoveryZipFile = getRecoveryFile(VMOSEnvironment.getVmRootDir(otId).getAbsolutePath());
        isSuccess = uninstall(otId, version, isArm64, recoveryZipFile);
        if (isSuccess && recoveryZipFile.exists()) {
            recoveryZipFile.delete();
        }
        return isSuccess;
    }

    @Override
    public PluginType getPluginType() {
        return PluginType.ED_XPOSED;
    }

    @Override
    public String[] getSystemFiles(AndroidVersion version, boolean isArm64) {
        return edXposedPaths;
    }
}
