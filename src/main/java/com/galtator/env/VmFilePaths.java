/*
 * Extends VMOSEnvironment so its static getters can call getVmRootDir unqualified, and adds more
 * per-VM paths for the kernel library, plugins, share, tmp and unpack folders under the VM root.
 * Rom* getters point at the same names inside tmp_rom_unpack_dir. None of these getters touch the
 * file system.
 */
package com.galtator.env;

import com.galtator.annotation.NonNull;

import java.io.File;

public class VmFilePaths extends VMOSEnvironment {

    @NonNull
    public static File getGlobalShareDir(int vmId) {
        // vmId is ignored: every VM gets the same absolute /share, unlike getShareDir, which nests
        // share under the VM root.
        return new File("/share");
    }

    @NonNull
    public static File getKernelLibFile(int vmId) {
        return new File(getVmRootDir(vmId), "libvmoskernel.so");
    }

    @NonNull
    public static File getPluginDir(int vmId) {
        // java.io.File drops the leading slash of a child, giving otXX/plugin_dir under the VM
        // root.
        return new File(getVmRootDir(vmId), "/plugin_dir");
    }

    @NonNull
    public static File getRomGuestOSInfoFile(int vmId) {
        // Resolves under getRomUnpackDir, so this mirrors getGuestOSInfoFile, which reads from the
        // VM root.
        return new File(getRomUnpackDir(vmId), "guestOSInfo");
    }

    @NonNull
    public static File getRomKernelLibFile(int vmId) {
        return new File(getRomUnpackDir(vmId), "libvmoskernel.so");
    }

    @NonNull
    public static File getShareDir(int vmId) {
        return new File(getVmRootDir(vmId), "/share");
    }

    @NonNull
    public static File getTmpDir(int vmId) {
        return new File(getVmRootDir(vmId), "/tmp");
    }

    @NonNull
    public static File getTmpImgUnpackDir(int vmId) {
        return new File(getVmRootDir(vmId), "/tmp_img_unpack_dir");
    }

    @NonNull
    public static File getRomUnpackDir(int vmId) {
        return new File(getVmRootDir(vmId), "/tmp_rom_unpack_dir");
    }

    @NonNull
    public static File getRootSystemSoFile(int vmId) {
        return new File(getVmRootDir(vmId), "/root/system/.so");
    }

    @NonNull
    public static File getRootRootSoFile(int vmId) {
        return new File(getVmRootDir(vmId), "/root/root/.so");
    }

    @NonNull
    public static File getRomSystemSoFile(int vmId) {
        return new File(getRomUnpackDir(vmId), "/root/system/.so");
    }

    @NonNull
    public static File getRomRootSoFile(int vmId) {
        return new File(getRomUnpackDir(vmId), "/root/root/.so");
    }

}
