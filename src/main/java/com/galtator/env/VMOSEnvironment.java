/*
 * Builds the on-disk locations for each virtual machine and for the app, all rooted in the data,
 * files or cache directories from VMOSAppContext.getContext(). A VM id is written as at least two
 * lowercase hex digits, with an "ot" prefix for most per-VM paths. Per-VM state lives under
 * dataDir/osimg/r, where the root directory otXX sits beside sibling files such as otXX_envinfo,
 * otXX_rominfo, otXX_config and otXX_stage. Only the temp, external, VM tmp and vmb getters create
 * directories; the rest just build File objects.
 */
package com.galtator.env;

import com.galtator.annotation.NonNull;
import com.galtator.sdk.VMOSAppContext;

import java.io.File;

public class VMOSEnvironment {
    /**
     * %02x pads to at least two hex digits: vmId 10 becomes "0a", 255 becomes "ff", and 256 grows
     * to "100".
     */
    public static final String VM_ID_FORMAT = "%02x";
    public static final String OT_ID_FORMAT = "ot%02x";

    /**
     * Same digits as formatVmId with "ot" in front, so vmId 3 gives "ot03".
     */
    public static String formatOtId(int vmId) {
        return String.format(OT_ID_FORMAT, vmId);
    }

    public static String formatVmId(int vmId) {
        return String.format(VM_ID_FORMAT, vmId);
    }

    @NonNull
    public static File getBackupDir() {
        return new File(VMOSAppContext.getContext().getFilesDir(), "backup");
    }

    @NonNull
    public static File getConfigFile(int vmId) {
        // The leading slash does not make the child absolute; java.io.File joins it under the data
        // dir, giving dataDir/osimg/r/config/otXX.
        return new File(getDataDir(), String.format("/osimg/r/config/%s", formatOtId(vmId)));
    }

    @NonNull
    public static String getDataDir() {
        return VMOSAppContext.getContext().getApplicationInfo().dataDir;
    }

    /**
     * Canonicalizing resolves ".." and symlinks before the root text is removed, so root /d/ot00
     * with vmPath "system/../etc/hosts" yields "/etc/hosts"; a result outside the root matches no
     * prefix and comes back as the full host path.
     */
    public static String getRealPathInVm(File vmRootDir, String vmPath) {
        File file = new File(vmRootDir, vmPath);
        try {
            return file.getCanonicalPath().replace(vmRootDir.getCanonicalPath(), "");
        } catch (Exception e) {
            // When canonicalization throws, absolute paths are compared instead, so ".." segments
            // stay in the returned text.
            return file.getAbsolutePath().replace(vmRootDir.getAbsolutePath(), "");
        }
    }
    @NonNull
    public static File getEnvInfoFile(int vmId) {
        return new File(getDataDir(), String.format("osimg/r/%s_envinfo", formatOtId(vmId)));
    }

    @NonNull
    public static File getExternalVmDir(int vmId) {
        // getExternalCacheDir returns null when external storage is unavailable. The internal
        // cache directory is used in that case.
        File base = VMOSAppContext.getContext().getExternalCacheDir();
        if (base == null) {
            base = VMOSAppContext.getContext().getCacheDir();
        }
        // The per-VM folder, such as ot0a, is created together with any missing parents on the
        // first call.
        File dir = new File(base, formatOtId(vmId));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @NonNull
    public static File getFilesDir() {
        return VMOSAppContext.getContext().getFilesDir();
    }

    @NonNull
    public static File getFrameworkDir(int vmId) {
        return new File(getVmRootDir(vmId), "system/framework/");
    }

    @NonNull
    public static File getFullUpdateGradeConfigFile(int vmId) {
        return new File(getDataDir(), String.format("/osimg/r/%s/upgrade.rl", formatOtId(vmId)));
    }

    @NonNull
    public static File getGuestOSInfoFile(int vmId) {
        return new File(getVmRootDir(vmId), "guestOSInfo");
    }

    @NonNull
    public static File getPartUpGradeConfigDir(int vmId) {
        return new File(getDataDir(), String.format("/osimg/r/%s/rootfs/diff.conf", formatOtId(vmId)));
    }

    @NonNull
    public static File getPartUpGradeVmRootDir(int vmId) {
        return new File(getDataDir(), String.format("/osimg/r/%s/rootfs", formatOtId(vmId)));
    }

    public static String getRealPathInVm(int vmId, String vmPath) {
        return getRealPathInVm(getVmRootDir(vmId), vmPath);
    }

    @NonNull
    public static File getRomInfoFile(int vmId) {
        return new File(getDataDir(), String.format("osimg/r/%s_rominfo", formatOtId(vmId)));
    }

    @NonNull
    public static File getSettingsFile(int vmId) {
        return new File(getDataDir(), String.format("osimg/r/%s_config", formatOtId(vmId)));
    }

    @NonNull
    public static File getSocketRootDir() {
        return new File(getDataDir(), "osimg/socket");
    }

    @NonNull
    public static File getStageFile(int vmId) {
        return new File(getDataDir(), String.format("osimg/r/%s_stage", formatOtId(vmId)));
    }

    @NonNull
    public static File getTempDir() {
        File dir = new File(VMOSAppContext.getContext().getCacheDir(), "temp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @NonNull
    public static File getVmRootDir(int vmId) {
        return new File(getDataDir(), String.format("osimg/r/%s", formatOtId(vmId)));
    }

    @NonNull
    public static File getVmSocketDir(int vmId) {
        // Uses the bare id, so vmId 10 maps to osimg/socket/0a rather than ot0a.
        return new File(getSocketRootDir(), formatVmId(vmId));
    }

    @NonNull
    public static File getVmTmpDir(int vmId) {
        // This tmp folder sits inside the VM root as its data/local/tmp and is created on demand.
        File tmpDir = new File(getVmRootDir(vmId), "data/local/tmp");
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        return tmpDir;
    }

    @NonNull
    public static File getVmbDir() {
        File dir = new File(getDataDir(), "vmb");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
