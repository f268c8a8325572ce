/*
 * Runs a guest system as a native kernel process. The class unpacks ROM archives into per-VM
 * paths, builds the loader command line and starts the engine, then relays key and touch input,
 * framebuffer refreshes and app installs to the running guest. startKernel initializes the native
 * tools only after startEngine returns, and hands over a surface if one was already attached.
 * Installs move APKs through per-VM share directories using symlinks and EngineHub file pushes,
 * then read results from FutureRegistry under keys built from path strings. Errors go through
 * onEngineError, which turns the engine off and reports at most one error to the listener.
 */
package com.galtator.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.galtator.async.BlockingResult;
import com.galtator.async.FutureRegistry;
import com.galtator.core.utils.CameraManagerUtil;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.VMKrnTools;
import com.galtator.env.VMOSEnvironment;
import com.galtator.env.VmFilePaths;
import com.galtator.exception.VMOSEngineException;
import com.galtator.exsocket.sample.engine.EngineHub;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.IOException;

public class VmKernelRunner extends VmEngineBase {



    public static final boolean DEBUG = false;
    private long lastStartTime;
    private long lastStopTime;
    private long pausedTime = 0;
    private long sessionTime;
    private Boolean isPaused = Boolean.FALSE;
    /**
     * Zero means no error has been reported yet. onEngineError stores the first nonzero code and
     * then ignores later errors.
     */
    private int lastErrorCode = 0;
    private String logTag = this.getClass().getName();
    /**
     * The loader binary is looked up in the app's native library directory. startKernel passes
     * this VM's kernel library to it with --file.
     */
    private final String loaderLibName = "libkrnloader.so";
    public VmKernelRunner(Context context, int vmId, RomInfo romInfo, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo, boolean enableVnc) {
        super(context, vmId, romInfo, envInfo, propertyInfo, enableVnc);
        // Points the native tools at this VM's socket and root directories as soon as the runner
        // is built.
        VMKrnTools.initKrnSysDir(VMOSEnvironment.getVmSocketDir(this.vmId).getAbsolutePath(), VMOSEnvironment.getVmRootDir(this.vmId).getAbsolutePath());
    }

    /**
     * Reports an error without a throwable, so the listener receives null as the cause.
     */
    private void reportEngineError(int errorType) {
        onEngineError(errorType, null);
    }

    /**
     * Wraps the value in single quotes for a POSIX shell and turns each embedded quote into '\''
     * (close the quote, add an escaped quote, reopen). For example, a'b becomes 'a'\''b'. It is
     * used for the paths passed to rm -rf.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    @Override
    public boolean isSetupComplete() {
        return true;
    }

    /**
     * Decodes the bitmask from checkEnvBeforeRunVMKrn into one line per missing file. Bit 1 is the
     * guest OS info file, and bit 2 is the kernel library, which counts only when the ROM supports
     * 32-bit. Status 3 on a 32-bit ROM gives both lines, while status 2 on a ROM without 32-bit
     * support gives an empty string, which startKernel treats as nothing missing.
     */
    public String describeMissingFiles(int statusCode) {
        String details = "";
        if ((statusCode & 1) != 0) {
            details += "guestOSInfo not exist\n";
        }
        if ((romInfo.isSupport32bit()) && (statusCode & 2) != 0) {
            details += "libvmoskernel.so not exist\n";
        }
        return details;
    }

    public boolean copyKernelFiles() {
        return true;
    }

    /**
     * Copies the four files unpacked from the ROM into their runtime locations. The first
     * IOException stops the remaining copies, leaves earlier ones in place, and returns false.
     */
    public boolean copyBundledFiles() {
        try {
            FileUtils.copyFile(VmFilePaths.getRomSystemSoFile(vmId), VmFilePaths.getRootSystemSoFile(vmId));
            FileUtils.copyFile(VmFilePaths.getRomRootSoFile(vmId), VmFilePaths.getRootRootSoFile(vmId));
            FileUtils.copyFile(VmFilePaths.getRomKernelLibFile(vmId), VmFilePaths.getKernelLibFile(vmId));
            FileUtils.copyFile(VmFilePaths.getRomGuestOSInfoFile(vmId), VMOSEnvironment.getGuestOSInfoFile(vmId));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean shouldSkipStep(int step) throws IOException {
        return true;
    }

    @Override
    public boolean extractRomArchive(Context context, String romPath, int type, SevenZUtils.OnSevenZProgressListener listener) throws IOException {
        File unpackDir = VmFilePaths.getRomUnpackDir(vmId);
        FileUtils.forceMkdir(unpackDir);
        // An extraction failure propagates as an exception before any copy or cleanup runs.
        SevenZUtils.unzipArchiveWithProgressOrThrow(context, romPath, unpackDir.getAbsolutePath(), listener);

        boolean result;
        // Type 0 copies the bundled files, type 1 succeeds with no further copying, and any other
        // type returns false at once.
        switch (type) {
            case 0:
                result = copyBundledFiles();
                break;
            case 1:
                result = copyKernelFiles();
                break;

            default:
                return false;
        }
        // Deletes the unpacked archive after copying, whether or not the copy succeeded.
        FileUtils.deleteQuietly(unpackDir);
        return result;
    }

    @Override
    public void setupEnvironment(String dataDir, int flags, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo) {
        applyEnvironment(dataDir, flags, envInfo, propertyInfo);
    }


    @Override
    public void refreshFramebuffer() {
        VMKrnTools.vmkrntools_reflushFramebuffer();
    }

    @Override
    public int startKernel(EngineEventCallback callback) {
        // The result stays -1 when any step before startEngine fails, because the outer catch only
        // prints the stack trace.
        int result = -1;
        try{
            String dataDir = VMOSEnvironment.getDataDir();
            String rootPath = VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath();
            // A failure to create the tmp or share directory is only logged, and startup
            // continues.
            try {
                FileUtils.forceMkdir(VmFilePaths.getTmpDir(vmId));
            } catch (IOException e) {
                VMOSLogger.e("ERROR:"+e.toString());
            }
            try {
                FileUtils.forceMkdir(VmFilePaths.getShareDir(vmId));
            } catch (IOException e) {
                VMOSLogger.e("ERROR:"+e.toString());
            }
            setupEnvironment(rootPath, vmId, envInfo, propertyInfo);

            // The loader path, --file and the kernel library path are joined below with single
            // spaces. KrnCommandBuilder then wraps that string into the shell command given to
            // startEngine.
            String[] execCmdWithArgs = {
                    new File(context.getApplicationContext().getApplicationInfo().nativeLibraryDir, loaderLibName).getAbsolutePath(),
                    "--file",
                    VmFilePaths.getKernelLibFile(vmId).getAbsolutePath()
            };
            StringBuilder fullCmd = new StringBuilder();
            for (int i = 0 ;i<execCmdWithArgs.length;i++){
                fullCmd.append(execCmdWithArgs[i]);
                if (i != execCmdWithArgs.length-1){
                    fullCmd.append(" ");
                }
            }
            KrnCommandBuilder socketEngine = new KrnCommandBuilder(
                    envInfo,
                    context,
                    fullCmd.toString(),
                    vmId,
                    romInfo.isNsdk()
            );
            String shellCommand = socketEngine.build();
            // The pipe and the audio player run on their own threads and are started before the
            // file check, so they are launched even if startup stops later.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    NativeUtil.start_pipe(context.getApplicationContext().getApplicationInfo().nativeLibraryDir,"vknel_pipe");
                }
            }).start();
            CameraManagerUtil.getInstance().setHandler(handler);
            NativeAudioManagerUtil.getInstance().initNativeAudioManager(context,audioInfo,audioCallback);
            new Thread(){
                @Override
                public void run() {
                    NativeAudioManagerUtil.startAudioPlayer(new File(VMOSEnvironment.getVmSocketDir(vmId),"/rfaudio").getAbsolutePath());
                }
            }.start();
            // Asks native code which required files are missing for this VM. A nonempty
            // description is thrown and caught by the outer catch, leaving the result at -1.
            int detect = NativeUtil.checkEnvBeforeRunVMKrn(dataDir, VMOSEnvironment.formatVmId(vmId));
            String missingFilesMessage = describeMissingFiles(detect);
            if(!TextUtils.isEmpty(missingFilesMessage)){
                throw new Exception(missingFilesMessage);
            }
            // Any Throwable from startEngine, including an Error, is logged and -1 is returned, so
            // the native tools are not initialized.
            try{
                result = startEngine(shellCommand,callback);
            }catch (Throwable tw) {
                VMOSLogger.e("throw:" + tw.toString());
                tw.printStackTrace();
                return result;
            }
            // Runs only when startEngine returned without throwing.
            VMKrnTools.vmkrntools_init(envInfo.getDisplayWidth(), envInfo.getDisplayHeight(), 22501, 103);
            // If a surface was attached before the engine was up, it is handed to the native
            // window now using the stored size and full-screen flag.
            engineStarted = true;
            if (surfaceAttached){
                VMKrnTools.vmkrntools_resetup_window(surface, 0, 0, width, height, fullScreen);
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

        return result;
    }


    @Override
    public void onEngineError(int errorType, @Nullable Throwable globalException) {
        // The state turns OFF on every error, including later ones that are not reported.
        setEngineState(VmEngine.EngineState.OFF);
        // Only the first error is reported to the listener
        if(0 != lastErrorCode){
            return;
        }
        lastErrorCode = errorType;
        // Reads the listener into a local once, so the null check and the call use the same
        // reference.
        VmEngine.EngineStateListener engineListener = stateListener;
        if (engineListener != null){
            engineListener.onError(errorType, globalException);
        }
    }

    @Override
    public Result installApp(String apkPath, int installFlags) {
        BlockingResult installResult;
        try{
            // Refuses an install of a path whose result is still registered, throwing error 10008,
            // which becomes a failure Result.
            if (FutureRegistry.contains("install_app_"+apkPath)){
                throw new VMOSEngineException(10008);
            }
            // Flattens the absolute path into one file name; for example, /sdcard/a.apk becomes
            // _sdcard_a.apk. That name is used in the global share directory and as the symlink
            // name in the VM share directory.
            String pathFlatten = new File(apkPath).getAbsolutePath().replace('/','_');
            File destApkFile = new File(VmFilePaths.getGlobalShareDir(vmId),pathFlatten);
            File destInstallFile = new File(VmFilePaths.getShareDir(vmId),pathFlatten);
            // Exposes the host APK in the VM share directory through a symlink instead of a copy,
            // then registers the install using the global-share path.
            NativeUtil.symlink(apkPath, destInstallFile.getAbsolutePath());
            VmController.getRomexEngine().registerInstall(vmId,apkPath,destApkFile.getAbsolutePath(),installFlags);
            // Fetches the result registered under the same key checked above. The symlink is
            // deleted before that result is examined.
            installResult = FutureRegistry.lookup("install_app_"+apkPath);
            if (destInstallFile.exists()){
                FileUtils.deleteQuietly(destInstallFile);
            }
        }catch (Exception e){
            e.printStackTrace();
            return Result.failure(e);
        }
        try {
            // A false result is rethrown as its stored error, or as a new error with the fixed
            // fallback message, and returned as a failure Result.
            if (!installResult.isTrue()) {
                throw installResult.errorOr("安装失败");
            }
            return Result.succeed();
        } catch (Exception e) {
            e.printStackTrace();
            return Result.failure(e);
        }
    }

    @Override
    public boolean installApkPackage(String downloadSourcePath, String targetDirectoryInsidePermanentStorage,
                                     EngineEventCallback downloadProgressCallback) {
        try {
            // Both files use only the last name component of the target path. The global-share
            // file receives the push, and the VM share file is the source that copyWithCallback
            // copies into the target.
            File shareApkFile = new File(VmFilePaths.getGlobalShareDir(vmId), new File(targetDirectoryInsidePermanentStorage).getName());
            File linkApkFile = new File(VmFilePaths.getShareDir(vmId),new File(targetDirectoryInsidePermanentStorage).getName());
            EngineHub.getInstance().pushFile(vmId, downloadSourcePath, shareApkFile.getAbsolutePath());
            // Push results are looked up under the key made from the source and destination joined
            // by a semicolon.
            BlockingResult downloadResult = FutureRegistry.lookup(downloadSourcePath+";"+shareApkFile.getAbsolutePath());
            boolean downloadSuccess = downloadResult.isTrue();
            if (downloadSuccess){
                copyWithCallback(linkApkFile,new File(targetDirectoryInsidePermanentStorage),downloadProgressCallback);
                if (linkApkFile.exists()) {
                    runShellCommand("rm -rf " + shellQuote(linkApkFile.getAbsolutePath()),1);
                }
            }
            // Returns the push status. An exception from the copy or the shell command reaches the
            // catch, and false is returned.
            return downloadSuccess;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public boolean sendKeyEvent(int keyCode) {
        // 64-bit ROMs use the 64-bit native entry points. A negative native return counts as
        // failure.
        if (romInfo.isSupport64bit()){
            return VMKrnTools.vmkrntools_input_keyevent64(keyCode) >= 0;
        }else {
            return VMKrnTools.vmkrntools_input_keyevent(keyCode) >= 0;
        }
    }

    @Override
    public boolean sendTouchEvent(int action, int pointerIndex, MotionEvent motionEvent, float scale) {
        if (romInfo.isSupport64bit()){
            return VMKrnTools.vmkrntools_input_event64(action, pointerIndex, motionEvent, scale) >= 0;
        }else {
            return VMKrnTools.vmkrntools_input_event(action, pointerIndex, motionEvent, scale) >= 0;
        }
    }

    @Override
    public boolean linkAndInstall(String hostApkSourcePath, String targetGuestDir, EngineEventCallback callback) {
        try{
            File rootDir = VMOSEnvironment.getVmRootDir(vmId);
            // A missing host file skips every step and returns false.
            if (new File(hostApkSourcePath).exists()){
                File apkFile = new File(VmFilePaths.getShareDir(vmId),new File(targetGuestDir).getName());
                NativeUtil.symlink(hostApkSourcePath, apkFile.getAbsolutePath());
                // Stripping the root path makes the push source the link's path as seen from the
                // VM root, and the result key is built from that same relative path.
                String tmpFile = apkFile.getAbsolutePath().replace(rootDir.getAbsolutePath(), "");
                EngineHub.getInstance().pushFile(vmId, tmpFile, targetGuestDir);
                BlockingResult downloadResult = FutureRegistry.lookup(tmpFile+";"+targetGuestDir);
                // The link is removed right after the result lookup, before its status is read.
                if (apkFile.exists()) {
                    runShellCommand("rm -rf " + shellQuote(apkFile.getAbsolutePath()),1);
                }
                boolean downloadSuccess = downloadResult.isTrue();
                // On success, removeFile is called for the target path and the thread pauses 200
                // ms before returning true.
                if (downloadSuccess){
                    EngineHub.getInstance().removeFile(vmId, targetGuestDir);
                    Thread.sleep(200);
                }
                return downloadSuccess;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
