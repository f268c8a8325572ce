// Stand-in for com.galtator.core.utils.NativeUtil, missing from the VM engine SDK (com.galtator): the
// JNI entry points of the VM container (zygote, pipes, framebuffer, camera/wifi forwarding, process
// control). No native library is loaded: the calls do nothing and the checks report failure; only
// symlink/unlink, plain file operations, are carried out.
package com.galtator.core.utils;

public class NativeUtil {
    public static void CameraPicture(String p0, byte[] p1) {
    }
    public static void CameraPreview(String p0, byte[] p1) {
    }
    public static void WIFIChanged(String p0) {
    }
    public static int checkEnvBeforeRunVM(String p0, String p1) {
        return -1;
    }
    public static int checkEnvBeforeRunVMKrn(String p0, String p1) {
        return -1;
    }
    public static int check_gralloc_version() {
        return 0;
    }
    public static void chmodTraverse(String p0, int p1) {
    }
    public static void deRootfs(String p0) {
    }
    public static void fixLink(String p0) {
    }
    public static void fixLink9(String p0) {
    }
    public static void forceFlushFramebuffer() {
    }
    /** No VM process can be forked here: -1. */
    public static int forkAndExecvePolicy(boolean kernel, int vmId, String command, boolean newSdk) {
        return -1;
    }
    public static boolean getBdVer() {
        return false;
    }
    public static String getgrallockeys(String p0, String p1, String p2, String p3) {
        return "";
    }
    public static void killPid(int p0) {
    }
    public static void killSelf() {
    }
    public static void nativeRunConmand(String p0) {
    }
    public static void rpllk(String p0, String p1) {
    }
    public static void start_ashmem_server(String p0) {
    }
    public static void start_pipe(String p0, String p1) {
    }
    public static void startzygote(boolean p0) {
    }
    public static void startzygote71_32(boolean p0) {
    }
    public static void startzygote_32_64(boolean p0) {
    }
    /** Makes link point at target (a plain file-system call, no native code). */
    public static void symlink(String target, String link) {
        try {
            java.nio.file.Files.createSymbolicLink(new java.io.File(link).toPath(), new java.io.File(target).toPath());
        } catch (java.io.IOException | RuntimeException e) {
            // left as it is, like a failed symlink(2)
        }
    }
    /** Removes the file or link at path (a plain file-system call, no native code). */
    public static void unlink(String path) {
        new java.io.File(path).delete();
    }
    public static void zygote_mgr() {
    }
}
