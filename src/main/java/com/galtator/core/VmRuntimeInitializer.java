/*
 * Prepares a guest Android root directory on the host and launches it. startVm writes property
 * files, rebuilds sockets, battery nodes, storage links and linker binaries, writes an init
 * command line, starts pipe, ashmem and audio threads, checks the environment bitmask and passes
 * the command line to launchEngine before initializing VMTools. unzipAndApply extracts either a
 * full image into the VM root and applies its manifest, or a partial image into staging and copies
 * listed files across. fixRomFiles swaps variant files into place by gralloc version, SDK level
 * and ABI, and input calls pick 32- or 64-bit native entry points from romInfo.
 */
package com.galtator.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.galtator.async.BlockingResult;
import com.galtator.async.FutureRegistry;
import com.galtator.core.utils.CameraManagerUtil;
import com.galtator.core.utils.GeneralUtil;
import com.galtator.core.utils.GsonUtilCore;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.SensorUtil;
import com.galtator.core.utils.VMTools;
import com.galtator.env.VMOSEnvironment;
import com.galtator.exception.VMOSEngineException;
import com.galtator.exsocket.sample.engine.EngineHub;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.model.LauncherConfig;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.utils.FileUtils;
import com.galtator.utils.GsonUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields such as context, vmId, romInfo, envInfo, propertyInfo, stateListener, handler, started,
 * surfaceReady and the window size are not declared here, so they come from VmEngineBase and are
 * shared with it.
 */
public class VmRuntimeInitializer extends VmEngineBase {
    public static final boolean DEBUG_MODE = false;
    private long startTimeMs;
    private long lastTimeMs;
    private long timestampMs;
    private Boolean flag = false;
    private long lastUpdateMs = 0;
    private String className = getClass().getName();
    /**
     * First error code passed to stopWithError; 0 means nothing has been reported yet, and it is
     * what keeps the listener to a single error report.
     */
    private int reportedLevel = 0;

    /**
     * Passes every argument unchanged to VmEngineBase; this class adds no setup of its own.
     */
    public VmRuntimeInitializer(Context context, int vmId, RomInfo romInfo, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo, boolean enableSpliteYuv) {
        super(context, vmId, romInfo, envInfo, propertyInfo, enableSpliteYuv);
    }

    // Matches proc entries whose names start with "map" or "statu".
    private static boolean acceptProcFile(File file) {
        String nm = file.getName();
        // For example "maps" and "status" match, while "stat" does not because it lacks the
        // trailing "u". Used as the filter for FileUtils.cleanDirectory on the guest proc
        // directory in startVm.
        return nm.startsWith("map") || nm.startsWith("statu");
    }

    // A manifest entry names a file below the VM root; parent references are not allowed.
    private static boolean isWithinRoot(String relative) {
        // A null entry is rejected, so applyPartUpdate aborts on it for modified and added files,
        // while deletions and applyFullUpdate skip it.
        if (relative == null) {
            return false;
        }
        // Splits on both slash and backslash, so "system/../x" and "a\..\b" are both rejected.
        // Only a part equal to ".." fails, so a name such as "..foo" is accepted.
        for (String part : relative.split("[/\\\\]")) {
            if ("..".equals(part)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies variant files over their active names under vmroot, choosing them by the native
     * gralloc version, host SDK level, a Build.BRAND check and the ROM's 32/64-bit support. Copies
     * use copyFileNotThrow, so a missing variant does not stop the rest. After the copies it sets
     * permissions, fixes links and runs an optional patch script. The only return statement yields
     * true.
     */
    private boolean fixRomFiles(String vmroot) throws IOException {
        AndroidVersion androidVersion = romInfo.getAndroidVersion();
        boolean in32 = romInfo.isSupport32bit();
        boolean in64 = romInfo.isSupport64bit();
        int nret = NativeUtil.check_gralloc_version();
        // Despite its name this holds the host SDK level, not anything about the ROM.
        int afterUnpackRom = Build.VERSION.SDK_INT;
        VMOSLogger.e("needExtendArm afterUnpackRom nret " + nret + ",sdk:" + afterUnpackRom + ",isSupport32bit:" + in32 + " isSupport64bit:" + in64);
        // Any other gralloc result, or result 2 with an Android 9 ROM, leaves the ui libraries as
        // shipped. Example: nret 2, Android 7.1 ROM, host SDK 30 takes the *_10 branch; the same
        // on host SDK 28 takes the *71 branch.
        if (nret == 2 && AndroidVersion.ANDROID_9_0 != androidVersion) {

            if (afterUnpackRom >= 29) {
                // Brand is compared lower-cased against two fixed values; for those hosts with a
                // ROM lacking 64-bit support, init, adbd and sh are replaced by their _10
                // variants, and daemonsu only if its variant file exists.
                if (Build.BRAND.toLowerCase().equals("huawei") || Build.BRAND.toLowerCase().equals("honor")) {
                    if (!in64) {
                        FileUtils.copyFileNotThrow(new File(vmroot, "init_10"), new File(vmroot, "init"));

                        FileUtils.copyFileNotThrow(new File(vmroot, "sbin/adbd_10"), new File(vmroot, "sbin/adbd"));

                        FileUtils.copyFileNotThrow(new File(vmroot, "system/bin/sh_10"), new File(vmroot, "system/bin/sh"));
                        File xbinFile = new File(vmroot, "system/xbin/daemonsu_10");
                        if (xbinFile.exists()) {
                            FileUtils.copyFileNotThrow(xbinFile, new File(vmroot, "system/xbin/daemonsu"));
                        }
                    }
                }

                // Each library directory is touched only when the ROM supports that ABI, so a
                // 32-bit-only ROM never has system/lib64 written.
                if (in32) {
                    FileUtils.copyFileNotThrow(new File(vmroot, "system/lib/libui10.so"), new File(vmroot, "system/lib/libui.so"));
                    FileUtils.copyFileNotThrow(new File(vmroot, "system/lib/libhostlibui_10.so"), new File(vmroot, "system/lib/libhostlibui.so"));
                }

                if (in64) {
                    FileUtils.copyFileNotThrow(new File(vmroot, "system/lib64/libui10.so"), new File(vmroot, "system/lib64/libui.so"));
                    FileUtils.copyFileNotThrow(new File(vmroot, "system/lib64/libhostlibui_10.so"), new File(vmroot, "system/lib64/libhostlibui.so"));
                }

            } else {
                if (in32) {
                    FileUtils.copyFileNotThrow(new File(vmroot, "system/lib/libhostlibui71.so"), new File(vmroot, "system/lib/libhostlibui.so"));

                    FileUtils.copyFileNotThrow(new File(vmroot, "system/lib/libui71.so"), new File(vmroot, "system/lib/libui.so"));
                }

                if (in64) {
                    FileUtils.copyFileNotThrow(new File(vmroot, "system/lib64/libhostlibui71.so"), new File(vmroot, "system/lib64/libhostlibui.so"));

                    FileUtils.copyFileNotThrow(new File(vmroot, "system/lib64/libui71.so"), new File(vmroot, "system/lib64/libui.so"));
                }
            }
        } else if (nret == 1) {

            if (in32) {
                FileUtils.copyFileNotThrow(new File(vmroot, "system/lib/libui51.so"), new File(vmroot, "system/lib/libui.so"));

                FileUtils.copyFileNotThrow(new File(vmroot, "system/lib/libhostlibui71.so"), new File(vmroot, "system/lib/libhostlibui.so"));
            }

            if (in64) {
                FileUtils.copyFileNotThrow(new File(vmroot, "system/lib64/libui51.so"), new File(vmroot, "system/lib64/libui.so"));

                FileUtils.copyFileNotThrow(new File(vmroot, "system/lib64/libhostlibui71.so"), new File(vmroot, "system/lib64/libhostlibui.so"));
            }
        }
        // With a 64-bit ROM and getBdVer() equal to 7, the else branch runs; otherwise the _b64
        // set is copied back over the active names, but only if libbinder_b64.so exists. Example:
        // a 32-bit-only ROM always takes the first branch, whatever getBdVer returns.
        if (!in64 || NativeUtil.getBdVer() != 7) {
            if (new File(vmroot, "system/lib/libbinder_b64.so").exists()) {
                FileUtils.copyFileNotThrow(new File(vmroot, "system/lib/libbinder_b64.so"), new File(vmroot, "system/lib/libbinder.so"));

                FileUtils.copyFileNotThrow(new File(vmroot, "system/bin/servicemanager_b64"), new File(vmroot, "system/bin/servicemanager"));

                FileUtils.copyFileNotThrow(new File(vmroot, "sbin/healthd_b64"), new File(vmroot, "sbin/healthd"));
            }

        } else {

            // The current active binder files are first saved under _b64 names and only then
            // overwritten by the _b32 variants; reversing the order would lose the files the first
            // branch later restores.
            FileUtils.copyFileNotThrow(new File(vmroot, "system/lib/libbinder.so"), new File(vmroot, "system/lib/libbinder_b64.so"));

            FileUtils.copyFileNotThrow(new File(vmroot, "system/bin/servicemanager"), new File(vmroot, "system/bin/servicemanager_b64"));

            FileUtils.copyFileNotThrow(new File(vmroot, "sbin/healthd"), new File(vmroot, "sbin/healthd_b64"));

            FileUtils.copyFileNotThrow(new File(vmroot, "system/lib/libbinder_b32.so"), new File(vmroot, "system/lib/libbinder.so"));

            FileUtils.copyFileNotThrow(new File(vmroot, "system/bin/servicemanager_b32"), new File(vmroot, "system/bin/servicemanager"));

            FileUtils.copyFileNotThrow(new File(vmroot, "sbin/healthd_b32"), new File(vmroot, "sbin/healthd"));
        }
        // Runs after all copies so the replaced files receive the same permissions as the rest of
        // the tree.
        NativeUtil.nativeRunConmand("chmod -R 777 " + vmroot);
        // Passes a path template with one %s placeholder rather than a finished path; the native
        // side fills in the names.
        NativeUtil.fixLink(vmroot + "/%s");
        // Android 9 ROMs get an additional link pass on top of fixLink.
        if (AndroidVersion.ANDROID_9_0 == androidVersion) {
            NativeUtil.fixLink9(vmroot + "/%s");
        }
        File deRootfsFile = new File(vmroot, "vmos_patch.sh");
        // The patch script is optional; without it this step is skipped.
        if (deRootfsFile.exists()) {
            NativeUtil.deRootfs(deRootfsFile.getAbsolutePath());
        }
        return true;
    }

    /**
     * Shorthand for stopWithError with no throwable.
     */
    private void reportStatus(int errorCode) {
        stopWithError(errorCode, null);
    }

    /**
     * Reads the JSON change list from the config location, then copies modified files, deletes
     * removed ones and copies added ones from the staging root into the VM root, in that order.
     * The first invalid or failed modified or added entry returns false immediately, leaving
     * staging and config in place. A null or unparsable config changes nothing but still clears
     * staging and returns true.
     */
    public boolean applyPartUpdate() {
        File dir = VMOSEnvironment.getVmRootDir(vmId);
        File partUpGradeConfigDir = VMOSEnvironment.getPartUpGradeConfigDir(vmId);
        PartUpdateConf conf = GsonUtils.toObject(FileUtils.readFileString(partUpGradeConfigDir), PartUpdateConf.class);
        File partUpGradeVmRootDir = VMOSEnvironment.getPartUpGradeVmRootDir(vmId);
        if (conf != null) {
            if (conf.getModified_files() != null) {
                for (String mf : conf.getModified_files()) {
                    if (!isWithinRoot(mf)) {
                        return false;
                    }
                    boolean modf = FileUtils.copyFileWithFileChannel(new File(partUpGradeVmRootDir, mf), new File(dir, mf));
                    if (!modf) {
                        return false;
                    }
                }
            }
            if (conf.getDeleted_files() != null) {
                for (String del : conf.getDeleted_files()) {
                    // Rejected deletion entries are skipped instead of aborting, and the delete
                    // result is not checked.
                    if (!isWithinRoot(del)) {
                        continue;
                    }
                    new File(dir, del).delete();
                }
            }
            if (conf.getAdded_files() != null) {
                for (String add : conf.getAdded_files()) {
                    if (!isWithinRoot(add)) {
                        return false;
                    }
                    boolean addf = FileUtils.copyFileWithFileChannel(new File(partUpGradeVmRootDir, add), new File(dir, add));
                    if (!addf) {
                        return false;
                    }
                }
            }
        }
        // Reached only when every copy succeeded, so a failed update keeps its staging tree and
        // config on disk.
        FileUtils.deleteQuietly(partUpGradeVmRootDir);
        FileUtils.deleteQuietly(partUpGradeConfigDir);
        return true;
    }

    @Override
    public boolean copyLinkerAssets() {
        String initlinker32 = "libprelinker32.so";
        String initlinker64 = "libprelinker64.so";
        try {
            RomInstaller.install(context.getApplicationContext(), vmId, romInfo.getAndroidVersion(), romInfo.isSupport64bit(), romInfo.isSupport32bit());
            File initDir = VMOSEnvironment.getVmbDir();
            File initlinker32File = new File(initDir, initlinker32);
            File initlinker64File = new File(initDir, initlinker64);
            VMOSLogger.d("copy assets initlinker");
            FileUtils.copyInputStreamToFile(context.getAssets().open(initlinker32), initlinker32File);
            FileUtils.copyInputStreamToFile(context.getAssets().open(initlinker64), initlinker64File);
            initlinker32File.setExecutable(true);
            initlinker64File.setExecutable(true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Applies the manifest left by a full archive extraction. A missing manifest counts as
     * success. Otherwise it deletes listed files, then deletes modified ones, then applies each
     * entry, skipping any path that fails isWithinRoot. Only an exception makes the result false,
     * and the manifest is deleted in either case.
     */
    public boolean applyFullUpdate() {
        File fullUpdateGradeConfigFile;
        File dir;
        boolean z;
        fullUpdateGradeConfigFile = VMOSEnvironment.getFullUpdateGradeConfigFile(vmId);
        dir = VMOSEnvironment.getVmRootDir(vmId);
        if (!fullUpdateGradeConfigFile.exists()) {
            z = true;
        } else {
            try {
                PatchManifest pm = GsonUtilCore.fromJson(fullUpdateGradeConfigFile, PatchManifest.class);
                if (pm != null) {
                    if (pm.getDeletedFiles() != null) {
                        for (String del : pm.getDeletedFiles()) {
                            if (!isWithinRoot(del)) {
                                continue;
                            }
                            new File(dir, del).delete();
                        }
                    }
                    if (pm.getModifiedFiles() != null) {
                        for (String modified : pm.getModifiedFiles()) {
                            if (!isWithinRoot(modified)) {
                                continue;
                            }
                            FileUtils.deleteQuietly(new File(dir, modified));
                        }
                    }
                    if (pm.getEntries() != null) {
                        for (PatchManifest.PatchEntry entry : pm.getEntries()) {
                            // The entry's getChecksum() value is the relative target under the VM
                            // root; getPath() and getName() are passed to
                            // FileUtils.replaceFileContent.
                            if (!isWithinRoot(entry.getChecksum())) {
                                continue;
                            }
                            FileUtils.replaceFileContent(new File(dir, entry.getChecksum()), entry.getPath(), entry.getName());
                        }
                    }
                }
                z = true;
            } catch (Exception e) {
                VMOSLogger.e(e);
                z = false;
            } finally {
                // Runs whether parsing succeeded or threw, so a manifest is processed at most
                // once.
                FileUtils.deleteQuietly(fullUpdateGradeConfigFile);
            }
        }
        return z;
    }

    @Override
    public boolean prepareVmRoot(int rom_type) throws IOException {
        boolean ret = fixRomFiles(VMOSEnvironment.getVmRootDir(rom_type).getAbsolutePath());
        return ret;
    }

    /**
     * Turns the bitmask from NativeUtil.checkEnvBeforeRunVM into newline-terminated messages. Bits
     * 0x1, 0x20 and 0x40 are reported for every ROM, 0x2 and 0x100 only for 32-bit ROMs, and 0x4,
     * 0x8, 0x10 and 0x80 only for 64-bit ROMs. Example: 0x22 on a 32-bit-only ROM gives the
     * initlinker32 and sh lines; on a 64-bit-only ROM only the sh line. An empty result is what
     * startVm treats as a pass.
     */
    public String describeEnvErrors(int checkState) {
        String errorMsg = "";
        boolean is64 = romInfo.isSupport64bit();
        boolean is32 = romInfo.isSupport32bit();
        if ((checkState & 0x1) != 0) {
            errorMsg = errorMsg + "guestOSInfo not exist\n";
        }
        if (is32 && (checkState & 0x2) != 0) {
            errorMsg = errorMsg + "initlinker32 not exist\n";
        }
        if (is64 && (checkState & 0x4) != 0) {
            errorMsg = errorMsg + "initlinker64 not exist\n";
        }
        if (is64 && (checkState & 0x8) != 0) {
            errorMsg = errorMsg + "libui.so not exist\n";
        }
        if (is64 && (checkState & 0x10) != 0) {
            errorMsg = errorMsg + "libhostlibui.so not exist\n";
        }
        if ((checkState & 0x20) != 0) {
            errorMsg = errorMsg + "/system/bin/sh mode error\n";
        }
        if ((checkState & 0x40) != 0) {
            errorMsg = errorMsg + "libprelinker64.so not exist\n";
        }
        if (is64 && (checkState & 0x80) != 0) {
            errorMsg = errorMsg + "initlinker64 interpreter error\n";
        }
        if (is32 && (checkState & 0x100) != 0) {
            errorMsg = errorMsg + "initlinker32 interpreter error\n";
        }
        return errorMsg;
    }

    @Override
    public void flushFramebuffer() {
        NativeUtil.forceFlushFramebuffer();
    }

    /**
     * A null content deletes the file, so a turned-off option leaves no old config behind. With
     * json true the object is serialized by Gson; otherwise String.valueOf is written. Exceptions
     * are logged as warnings and swallowed, so one failing file does not stop the others in
     * writeEnvProperties.
     */
    private void writeConfigFile(File config, Object content, boolean json) {
        try {
            if (content == null) {
                FileUtils.deleteQuietly(config);
                return;
            }
            String info = json ? GsonUtils.toJson(content) : String.valueOf(content);
            FileUtils.writeStringToFile(config, info);
            config.setReadable(true);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    @Override
    public void stopWithError(int errorCode, @Nullable Throwable t) {
        stopEngine(EngineState.OFF);
        if (reportedLevel == 0) {
            reportedLevel = errorCode;
            // Read into a local once so the null check and the call use the same reference.
            EngineStateListener stateListener$ = stateListener;
            if (stateListener$ != null) {
                stateListener$.onEngineError(errorCode, t);
            }
        }
    }

    @Override
    public boolean unzipAndApply(Context context, String filePath, int type, SevenZUtils.OnSevenZProgressListener progressListener) throws IOException {
        boolean unpacked;
        if (type == 0) {
            SevenZUtils.unzipArchiveWithProgressOrThrow(context, filePath, VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath(), progressListener);
            unpacked = applyFullUpdate();
        } else if (type != 1) {
            unpacked = false;
        } else {
            SevenZUtils.unzipArchiveWithProgressOrThrow(context, filePath, VMOSEnvironment.getPartUpGradeVmRootDir(vmId).getAbsolutePath(), progressListener);
            unpacked = applyPartUpdate();
        }
        return unpacked;
    }

    @Override
    public boolean copyAndNotify(String src, String desRelative, EngineEventCallback callback) {
        try {
            File dir = VMOSEnvironment.getVmRootDir(vmId);
            File des = new File(dir, desRelative);
            VmEngineBase.copyFileWithCallback(new File(src), des, callback);
            String relativePath;
            try {
                relativePath = des.getCanonicalPath().replace(dir.getCanonicalPath(), "");
            } catch (Exception e2) {
                relativePath = des.getAbsolutePath().replace(dir.getAbsolutePath(), "");
            }
            EngineHub.getInstance().sendPathNotice(vmId, relativePath);
            Thread.sleep(200);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int startVm(EngineEventCallback callback) throws Exception {
        int ret;
        try {
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            boolean is64bit = romInfo.isSupport64bit();
            AndroidVersion androidVersion = romInfo.getAndroidVersion();
            String vmHomePath = VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath();
            String dataDir = VMOSEnvironment.getDataDir();
            writeEnvProperties(vmHomePath, vmId, envInfo, propertyInfo);
            File socketDir = VMOSEnvironment.getVmSocketDir(vmId);
            String socketPath = socketDir.getAbsolutePath();
            // Creation failures are ignored here; the later cleanup and file writes run
            // regardless.
            try {
                FileUtils.forceMkdir(VMOSEnvironment.getSocketRootDir());
            } catch (IOException e) {
            }
            try {
                FileUtils.forceMkdir(socketDir);
            } catch (IOException e2) {
            }
            // Removes socket entries left by a previous run before the guest starts and creates
            // them again.
            FileUtils.deleteQuietly(new File(socketPath, "/" + "start"));
            FileUtils.deleteQuietly(new File(socketPath, "/" + "zygote"));
            FileUtils.deleteQuietly(new File(socketPath, "/" + "zygote64"));
            FileUtils.deleteQuietly(new File(socketPath, "/" + "zygote32"));
            FileUtils.deleteQuietly(new File(socketPath, "/" + "zygote_mgr"));
            FileUtils.deleteQuietly(new File(socketPath, "/" + "rfopengles22501"));
            FileUtils.deleteQuietly(new File(socketPath, "/" + "rfserver"));
            FileUtils.deleteQuietly(new File(socketPath, "/" + "rftouch22801"));
            FileUtils.deleteQuietly(new File(socketPath, "/" + "rfaudio"));
            FileUtils.deleteQuietly(new File(vmHomePath, "dev/socket/bcs"));
            FileUtils.deleteQuietly(new File(vmHomePath, "dev/socket/bis"));
            FileUtils.deleteQuietly(new File(vmHomePath, "dev/socket/bhs"));
            int batteryLevel;
            // Either the live host battery level or the fixed level from propertyInfo, written
            // into the capacity file below.
            if (propertyInfo.isEnableBatteryStatusPenetrate()) {
                batteryLevel = SensorUtil.getBatteryLevel(context);
            } else {
                batteryLevel = propertyInfo.getCustomBatteryLevel();
            }
            // All directory, socket, link and linker steps share one try, so the first failure
            // skips the rest of them, including linker placement; it is only logged and startup
            // continues.
            try {
                File socketFi = new File(vmHomePath, "dev");
                FileUtils.forceMkdir(new File(vmHomePath, "dev/socket"));
                FileUtils.forceMkdir(new File(vmHomePath, "dev/myproc"));
                FileUtils.forceMkdir(new File(vmHomePath, "data/myproc"));
                FileUtils.cleanDirectory(new File(vmHomePath, "dev/socket"));
                FileUtils.cleanDirectory(new File(vmHomePath, "dev/myproc"));
                FileUtils.deleteQuietly(new File(vmHomePath, "dev/__properties__"));
                FileUtils.deleteQuietly(new File(vmHomePath, "dev/__kmsg__"));
                FileUtils.cleanDirectory(new File(vmHomePath, "data/myproc"));
                NativeUtil.unlink(new File(vmHomePath, "storage/self/primary").getPath());
                // 511 is 0777 in octal, applied to the whole guest dev tree after it was rebuilt.
                NativeUtil.chmodTraverse(socketFi.getAbsolutePath(), 511);

                // Builds a power_supply tree with battery, dc and usb nodes: capacity holds the
                // battery level, the type files hold "Battery" and "Mains", and the rest start
                // empty; battery status is set to "Full" after launch.
                FileUtils.forceMkdir(new File(socketPath, "vmhal"));
                FileUtils.forceMkdir(new File(socketPath, "vmhal/power_supply"));
                FileUtils.forceMkdir(new File(socketPath, "vmhal/power_supply/battery"));
                FileUtils.forceMkdir(new File(socketPath, "vmhal/power_supply/dc"));
                FileUtils.forceMkdir(new File(socketPath, "vmhal/power_supply/usb"));
                FileUtils.forceMkdir(new File(socketPath, "log"));
                File fileTempCapacity = new File(socketPath, "vmhal/power_supply/battery/capacity");
                fileTempCapacity.createNewFile();
                FileUtils.writeStringToFile(fileTempCapacity, String.valueOf(batteryLevel));
                File fileTempType = new File(socketPath, "vmhal/power_supply/battery/type");
                fileTempType.createNewFile();
                FileUtils.writeStringToFile(fileTempType, "Battery");
                new File(socketPath, "/" + "vmhal/power_supply/battery/temp").createNewFile();
                new File(socketPath, "/" + "vmhal/power_supply/battery/voltage_now").createNewFile();
                new File(socketPath, "/" + "vmhal/power_supply/battery/status").createNewFile();
                File fileTypeTemp = new File(socketPath, "vmhal/power_supply/dc/type");
                fileTypeTemp.createNewFile();
                FileUtils.writeStringToFile(fileTypeTemp, "Mains");
                new File(socketPath, "/" + "vmhal/power_supply/dc/online").createNewFile();
                new File(socketPath, "/" + "vmhal/power_supply/usb/type").createNewFile();
                new File(socketPath, "/" + "vmhal/power_supply/usb/online").createNewFile();

                // The socket directory is linked into the guest first; the two links after it are
                // created through this link, so they depend on it existing.
                NativeUtil.symlink(socketPath, new File(vmHomePath, "dev/socket/socket").getAbsolutePath());

                NativeUtil.symlink(new File(dataDir, "osimg/socket/ex_engine").getAbsolutePath(), new File(vmHomePath, "dev/socket/socket/ex_engine").getAbsolutePath());

                NativeUtil.symlink(new File(dataDir, "osimg/socket/ex_plugin").getAbsolutePath(), new File(vmHomePath, "dev/socket/socket/ex_plugin").getAbsolutePath());
                File sdRoot = new File(vmHomePath, "storage/emulated/0");
                if (!sdRoot.exists()) {
                    sdRoot.mkdirs();
                }
                // The target was unlinked earlier in this block, so the link is created fresh each
                // launch and points at storage/emulated/0.
                NativeUtil.symlink(sdRoot.getAbsolutePath(), new File(vmHomePath, "storage/self/primary").getAbsolutePath());
                File logcatFile = new File(socketPath, "/log/__my_logcat__");
                // The previous log is kept as a .bak file before the guest writes a new one.
                if (logcatFile.exists()) {
                    FileUtils.moveFile(logcatFile, new File(socketPath, "/log/__my_logcat__.bak"));
                }
                FileUtils.cleanDirectory(new File(vmHomePath, "proc"), file -> acceptProcFile(file));
                File init32fi = new File(vmHomePath, "system/bin/initlinker32");
                // Old linker files are deleted first so they can be replaced by either a symlink
                // or a copy below.
                File init64fi = new File(vmHomePath, "system/bin/initlinker64");
                FileUtils.deleteQuietly(init32fi);
                FileUtils.deleteQuietly(init64fi);
                String libpath = context.getApplicationInfo().nativeLibraryDir;
                File init32libfi = new File(libpath, romInfo.getVMOSSolutionTag().getLinkerBaseName() + "32.so");
                File init64libfi = new File(libpath, romInfo.getVMOSSolutionTag().getLinkerBaseName() + "64.so");
                // With target SDK 29 or higher on host SDK 23 or higher, the linkers are symlinked
                // from the native library directory; otherwise they are copied. The 64-bit linker
                // is placed only for 64-bit ROMs, the 32-bit one always.
                if (targetSdkVersion >= 29 && Build.VERSION.SDK_INT >= 23) {
                    NativeUtil.symlink(init32libfi.getAbsolutePath(), init32fi.getAbsolutePath());
                    if (is64bit) {
                        NativeUtil.symlink(init64libfi.getAbsolutePath(), init64fi.getAbsolutePath());
                    }
                } else {
                    FileUtils.copyFile(init32libfi, init32fi);
                    if (is64bit) {
                        FileUtils.copyFile(init64libfi, init64fi);
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                VMOSLogger.e("环境初始化失败：%s", e1.getMessage());
            }
            // Only for target SDK 28 or lower, both linkers are processed by rpllk with the
            // prelinkers under dataDir/vmb, the 64-bit pair as well as the 32-bit one.
            if (targetSdkVersion <= 28) {
                VMOSLogger.d("rpllk initlinker");
                NativeUtil.rpllk(new File(vmHomePath, "system/bin/initlinker32").getAbsolutePath(), new File(dataDir, "vmb/libprelinker32.so").getAbsolutePath());

                NativeUtil.rpllk(new File(vmHomePath, "system/bin/initlinker64").getAbsolutePath(), new File(dataDir, "vmb/libprelinker64.so").getAbsolutePath());
            }
            NativeUtil.setenvnames(romInfo.isNsdk());
            // Each of the four host system properties defaults to an empty string when unset.
            String grallockeys = NativeUtil.getgrallockeys(GeneralUtil.getSystemProperty("ro.hardware", ""), GeneralUtil.getSystemProperty("ro.product.board", ""), GeneralUtil.getSystemProperty("ro.board.platform", ""), GeneralUtil.getSystemProperty("ro.arch", ""));
            int gralloc_version = NativeUtil.check_gralloc_version();
            envInfo.getImei();
            String mac = envInfo.getMac();
            String androidId = envInfo.getSerialno();
            int displayWidth = envInfo.getDisplayWidth();
            int displayHeight = envInfo.getDisplayHeight();
            int displayDpi = envInfo.getDisplayDpi();
            // True only for the two brand values also checked in fixRomFiles.
            boolean is4g = Build.BRAND.toLowerCase().equals("huawei") || Build.BRAND.toLowerCase().equals("honor");
            // Command line for the guest init
            String initShellContent;
            // Arguments in order: init path, width, height, dpi, brand flag, mac, serial, gralloc
            // keys, gralloc version, root path and ROM SDK level, ending in a newline. On host SDK
            // 28 and higher the brand flag is always 0. Example: 1080x1920 at 320 dpi on SDK 30
            // starts "<root>/init 1080 1920 320 0 ...".
            if (Build.VERSION.SDK_INT < 28) {
                initShellContent = new File(vmHomePath, "init").getAbsolutePath() + " " + displayWidth + " " + displayHeight + " " + displayDpi + " " + (is4g ? 1 : 0) + " " + mac + " " + androidId + " " + grallockeys + " " + gralloc_version + " " + vmHomePath + " " + androidVersion.getSdkInt() + "\n";
            } else {
                initShellContent = new File(vmHomePath, "init").getAbsolutePath() + " " + displayWidth + " " + displayHeight + " " + displayDpi + " " + 0 + " " + mac + " " + androidId + " " + grallockeys + " " + gralloc_version + " " + vmHomePath + " " + androidVersion.getSdkInt() + "\n";
            }
            File file2 = new File(vmHomePath, "init_shell.sh");
            // The same string is passed to launchEngine below; the file is written as UTF-8 and
            // marked executable.
            FileUtils.writeStringToFile(file2, initShellContent, "UTF-8");
            file2.setExecutable(true);
            // Zygote is started here only on hosts below SDK 28 with the brand flag set; Android
            // 7.1 ROMs pick the 32/64 or 32-only entry point by ABI, then zygote_mgr and the
            // HwServiceLauncher listener follow.
            if (Build.VERSION.SDK_INT < 28 && is4g) {
                if (androidVersion == AndroidVersion.ANDROID_7_1) {
                    if (is64bit) {
                        NativeUtil.startzygote_32_64(is4g);
                    } else {
                        NativeUtil.startzygote71_32(is4g);
                    }
                } else {
                    NativeUtil.startzygote(is4g);
                }
                NativeUtil.zygote_mgr();
                HwServiceLauncher.startHwServiceListener(context, socketPath, vmHomePath, is64bit, androidVersion);
            }
            // Starts the qemu_pipe helper on its own thread on every launch, using the app's
            // native library directory.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String pipe = context.getApplicationInfo().nativeLibraryDir;
                    NativeUtil.start_pipe(pipe, "qemu_pipe");
                }
            }).start();

            int targetSdk = context.getApplicationInfo().targetSdkVersion;
            // The ashmem server starts only when both the app target SDK and the host SDK are 29
            // or higher, on an "ashmem" entry in the VM socket directory.
            if (targetSdk >= 29 && Build.VERSION.SDK_INT >= 29) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        File pipeFi = new File(VMOSEnvironment.getVmSocketDir(vmId), "ashmem");
                        NativeUtil.start_ashmem_server(pipeFi.getAbsolutePath());
                    }
                }).start();
            }
            CameraManagerUtil mCameraManager = CameraManagerUtil.getInstance();
            mCameraManager.setHandler(handler);

            // Audio is set up from the base class's audioConfig and audioListener before the
            // player thread starts.
            NativeAudioManagerUtil.getInstance().initNativeAudioManager(context, audioConfig, audioListener);

            final AndroidVersion androidVer = androidVersion;
            final String audioSocketPath = socketPath;
            new Thread() {
                @Override
                public void run() {
                    // Android 9 ROMs pass 48000 as an extra argument; other ROMs use the
                    // single-argument call on the same rfaudio socket.
                    if (AndroidVersion.ANDROID_9_0 == androidVer) {
                        NativeAudioManagerUtil.startAudioPlayer(new File(audioSocketPath, "/" + "rfaudio").getAbsolutePath(), 48000);
                    } else {
                        NativeAudioManagerUtil.startAudioPlayer(new File(audioSocketPath, "/" + "rfaudio").getAbsolutePath());
                    }
                }
            }.start();

            // Android 9 ROMs skip the check. A non-empty description is thrown as the exception
            // message, aborting startVm before launchEngine; the threads started above are not
            // stopped here.
            if (AndroidVersion.ANDROID_9_0 != androidVersion) {
                int failreason = NativeUtil.checkEnvBeforeRunVM(dataDir, VMOSEnvironment.formatVmId(vmId));
                String errorstr = describeEnvErrors(failreason);
                if (!TextUtils.isEmpty(errorstr)) {
                    throw new Exception(errorstr);
                }
                // Reached only when the check passed, so the logged mask carries no bit this ROM
                // reports.
                Log.e("devlog", "check return " + Integer.toBinaryString(failreason));
            }
            ret = launchEngine(initShellContent, callback);
            try {
                int sdkInt = androidVersion.getValue();
                VMOSLogger.d("vmtools_init " + sdkInt);
                // Passes the configured display size, the constant 22501 and
                // androidVersion.getValue(), which may differ from getSdkInt() used in the init
                // line.
                VMTools.vmtools_init(envInfo.getDisplayWidth(),
                        envInfo.getDisplayHeight(), 22501, sdkInt);
                // started is set only after vmtools_init; if a surface was already ready, the
                // window is set up again with the stored size and density.
                started = true;
                if (surfaceReady) {
                    VMTools.vmtools_resetup_window(surface, 0, 0, windowWidth, windowHeight, windowDensity);
                }
                File batPath = new File(socketPath, "vmhal/power_supply/battery");
                FileUtils.writeStringToFile(new File(batPath, "status"), "Full\n", "UTF-8");
            } catch (IOException e) {
                VMOSLogger.e(e);
            }
            return ret;
        } catch (IOException e4) {
            VMOSLogger.e(e4);
            return -1;
        }
    }

    @Override
    public Result installApp(String path, int flags) {
        Result result;
        try {
            if (FutureRegistry.contains("install_app_" + path)) {
                throw new VMOSEngineException(10008);
            }
            VmController.getInstance().installApp(vmId, path, null, flags);
            BlockingResult br = FutureRegistry.lookup("install_app_" + path);
            if (!br.isTrue()) {
                throw br.errorOr("安装失败");
            }
            result = Result.succeed();
        } catch (Exception e) {
            VMOSLogger.w(e);
            result = Result.failure(e);
        }
        return result;
    }

    @Override
    public void writeEnvProperties(String vmRootDirPath, int vmId, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo) {
        writeBaseProperties(vmRootDirPath, envInfo);
        writeExtraProperties(vmRootDirPath, vmId, envInfo, propertyInfo);
        Properties nettypeprop = new Properties();
        try {
            FileUtils.forceMkdir(new File(vmRootDirPath, "data/misc/netinfo"));
            // The Properties object is empty and the comment null, so the file holds only the date
            // line Properties.store writes.
            try (OutputStream nettypeos = new FileOutputStream(new File(vmRootDirPath, "data/misc/netinfo/info.txt"))) {
                nettypeprop.store(nettypeos, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            List<String> ins_blacklist = propertyInfo.getPackageNameBlacklist();
            String ins_blacklist_des = null;
            if (ins_blacklist != null) {
                JSONObject forb_ins = new JSONObject();
                JSONArray apks = new JSONArray();
                // Null and empty names are skipped, so ["a", "", "b"] becomes
                // {"appPackageNames":["a","b"]}. A null list leaves ins_blacklist_des null, which
                // deletes forb_ins.txt.
                for (int i = 0; i < ins_blacklist.size(); i++) {
                    if (!TextUtils.isEmpty(ins_blacklist.get(i))) {
                        apks.put(ins_blacklist.get(i));
                    }
                }
                forb_ins.put("appPackageNames", apks);
                ins_blacklist_des = forb_ins.toString();
            }
            // json is false because the value is already a JSON string.
            writeConfigFile(new File(vmRootDirPath, "/data/misc/pkgs/forb_ins.txt"), ins_blacklist_des, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        writeConfigFile(new File(vmRootDirPath, "/data/misc/pkgs/permit_ins.txt"), propertyInfo.getPackageNameWhitelist(), true);
        String str = "0";
        // The adb port file holds "5666" when adb is on and "0" otherwise; the clipboard and
        // notification files hold "1" or "0".
        writeConfigFile(new File(vmRootDirPath, "/data/property/persist.adb.tcp.port"), propertyInfo.isEnableAdb() ? "5666" : "0", false);
        writeConfigFile(new File(vmRootDirPath, "/data/property/persist.clip.enable"), propertyInfo.isEnableClipboardPenetrate() ? "1" : "0", false);
        writeConfigFile(new File(vmRootDirPath, "/data/property/persist.noti.enable"), propertyInfo.isEnableNotificationPenetrate() ? "1" : "0", false);
        File file = new File(vmRootDirPath, "/data/property/persist.root.enable");
        if (propertyInfo.isEnableRoot()) {
            str = "1";
        }
        // str starts as "0" and becomes "1" only when root is enabled.
        writeConfigFile(file, str, false);
        List<String> pkgFilterList = null;
        List<String> classFilterList = null;
        LauncherConfig launcherConfig = propertyInfo.getLauncherConfig();
        // A null launcher config leaves both filter lists null, so both filter files are deleted.
        if (launcherConfig != null) {
            pkgFilterList = launcherConfig.getLauncherPackageFilterList();
        }
        writeConfigFile(new File(vmRootDirPath, "/data/misc/pkgs/pkg_filter.txt"), pkgFilterList, true);
        if (launcherConfig != null) {
            classFilterList = launcherConfig.getLauncherClassFilterList();
        }
        writeConfigFile(new File(vmRootDirPath, "/data/misc/pkgs/class_filter.txt"), classFilterList, true);
    }

    @Override
    public boolean sendKeyEvent(int keycode) {
        final boolean success;
        if (!romInfo.isSupport64bit()) {
            success = VMTools.vmtools_input_keyevent(keycode) >= 0;
        } else {
            success = VMTools.vmtools_input_keyevent64(keycode) >= 0;
        }
        return success;
    }

    @Override
    public boolean copyFromVm(String src, String dest, EngineEventCallback callback) {
        boolean success = false;
        try {
            File dir = VMOSEnvironment.getVmRootDir(vmId);
            File srcFi = new File(dir, src);
            File desFi = new File(dest);
            VmEngineBase.copyFileWithCallback(srcFi, desFi, callback);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    @Override
    public boolean sendTouchEvent(int x, int y, MotionEvent ev, float pressure) {
        boolean success;
        if (!romInfo.isSupport64bit()) {
            success = VMTools.vmtools_input_event(x, y, ev, pressure) >= 0;
        } else {
            success = VMTools.vmtools_input_event64(x, y, ev, pressure) >= 0;
        }
        return success;
    }
}
