/*
 * Installs and removes a superuser package inside a VM instance's file tree and toggles
 * root-related system properties through the engine client. Install extracts the archive into the
 * instance root with progress, opens permissions under system, moves the bundled superuser.apk
 * into data/app and data/local/tmp, then sets sys.root.enable and one decoded property to 1.
 * Removal deletes a fixed path list, removes the superuser package and sets both properties back
 * to 0; uninstall ignores its archive and does the same, so no recovery archive is made or used.
 */
package com.galtator.sdk.gradleplugin;

import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.decoder.state.StringDecodeState;
import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSEngineClient;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.FileUtils;

import java.io.File;

public class RootPlugin extends BasePlugin {
    /**
     * Table and key values read only by decryptString; its working state lives in the shared
     * StringDecodeState fields.
     */
    private static short[] encryptedShorts;
    private static int keyOffset = 42;
    private static int keyBase = 389058577;
    private static int keyIndex = 1005432008;
    private static byte[] encryptedBytes = {-23, 103, 86, 95, 109, 87, 49, -90, 99, 96, 107, 36, -90, 95, 86, 114, 95, 91, 115};
    /**
     * Reached through getSystemFiles by deleteFiles on removal, whatever the Android version or
     * architecture.
     */
    public final String[] superuserPaths = {
            "/system/app/superuser",
            "/data/app/superuser.apk",
            "/system/xbin/daemonsu",
            "/system/xbin/daemonsu_10",
            "/data/app/com.koushikdutta.superuser-1/",
            "/data/local/tmp/superuser.apk"
    };
    /**
     * Each package listed here is removed with deletePackageInVm after the files are deleted.
     */
    private final String[] superuserPackages = {"com.koushikdutta.superuser"};

    @Override
    public boolean isInstalled(int otId) {
        // Only names directly inside the instance's data/app are checked; list() gives null when
        // that directory is missing, which counts as not installed.
        var dataAppFiles = new File(VMOSEnvironment.getVmRootDir(otId), "/data/app").list();
        if (dataAppFiles != null) {
            for (final var file : dataAppFiles) {
                if (file.contains("superuser.apk") || file.contains("com.koushikdutta.superuser")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean removeFromVm(int otId, AndroidVersion version, boolean isArm64) {
        // deleteFiles returns true on every shown path, so package removal and the property reset
        // follow each time this runs.
        var isSuccess = deleteFiles(VMOSEnvironment.getVmRootDir(otId), version, isArm64);
        if (isSuccess) {
            for (final var pkg : superuserPackages) {
                VMOS.get().deletePackageInVm(otId, pkg);
            }
            VMOSEngineClient engine = VMOS.get().findEngineClient(otId);
            // Without an engine client the properties stay as they are, yet the files and package
            // are still removed and true is returned.
            if (engine != null) {
                // The five decoding arguments are computed at run time from framework values
                // combined with constants; decryptString turns them into the name of the property
                // set to 0 here.
                int nOff = -43 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                short cOff = (short) ((byte) KeyEvent.getModifierMetaStateMask() - 100);
                int nStartState = Color.alpha(0) - 1005432008;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                String key = decryptString(nOff, cOff, nStartState,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 389058466,
                        (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 5)).intern();
                engine.setSystemPropertyInRom(key, 0);
                engine.setSystemPropertyInRom("sys.root.enable", 0);
            }
        }
        return isSuccess;
    }

    @Override
    public PluginType getPluginType() {
        return PluginType.ROOT;
    }

    @Override
    public String[] getSystemFiles(AndroidVersion version, boolean isArm64) {
        return superuserPaths;
    }

    @Override
    public boolean install(int otId, File zipFile, OnVMOSProgressListener onProgress,
                           Handler handler) {
        try {
            // A missing archive is logged and gives false; an exception from extraction, chmod,
            // the copies or the sleep is logged and also gives false.
            if (zipFile.exists()) {
                var rootDir = VMOSEnvironment.getVmRootDir(otId).getAbsolutePath();
                var isSuccess = unzipWithProgress(zipFile, rootDir, onProgress, handler);
                if (isSuccess) {
                    // Recursive chmod 777 on the instance's system folder; waitFor blocks until it
                    // ends, and finally destroys the process even if the wait is interrupted.
                    var chmodProcess = Runtime.getRuntime().exec("chmod 777 -R " + new File(rootDir, "system").getAbsolutePath());
                    try {
                        chmodProcess.waitFor();
                    } finally {
                        chmodProcess.destroy();
                    }

                    // The archive places the apk under system/app/superuser; it is copied to the
                    // two data paths listed in superuserPaths, and the system folder is then
                    // removed. The copies' results are not checked.
                    var superuserApkFile = new File(rootDir, "/system/app/superuser/superuser.apk");
                    FileUtils.copyFileNotThrow(superuserApkFile, new File(rootDir, "/data/app/superuser.apk"));
                    FileUtils.copyFileNotThrow(superuserApkFile, new File(rootDir, "/data/local/tmp/superuser.apk"));
                    FileUtils.deleteQuietly(new File(rootDir, "/system/app/superuser"));
                    // Sets the same property pair that removal clears, here to 1 after a 100 ms
                    // pause; a missing engine client still lets the install return true.
                    VMOSEngineClient engine = VMOS.get().findEngineClient(otId);
                    if (engine != null) {
                        Thread.sleep(100);
                        int nOff = AndroidCharacter.getMirror('0') - 91;
                        short cOff = (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 101);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        engine.setSystemPropertyInRom(decryptString(nOff, cOff,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1005432009,
                                View.getDefaultSize(0, 0) - 389058465,
                                (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 5)).intern(), 1);
                        engine.setSystemPropertyInRom("sys.root.enable", 1);
                    }
                    return true;
                }
            } else {
                VMOSLogger.w(getClass().getSimpleName() + " 安装插件失败，文件不存在 " + zipFile.getAbsolutePath());
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return false;
    }

    @Override
    public boolean uninstall(int otId, AndroidVersion version, boolean isArm64, File zipFile) {
        // The archive argument is unused; uninstalling behaves exactly like removeFromVm.
        return removeFromVm(otId, version, isArm64);
    }

    // 解码内嵌的加密字符串
    private static String decryptString(final int nOff, final short cOff, final int nStartState,
                                        final int cFirst,
                                        final byte cCrypt) {
        // The lock guards the static index, current, previous and counter fields this method
        // updates. The length is nOff + keyOffset; only when that sum is -1 is the length instead
        // read from the table at keyIndex + nStartState.
        String result;
        synchronized (StringDecodeState.lock) {
            final var sb = new StringBuilder();
            final int offset = keyOffset;
            int len = nOff + offset;
            final boolean byteMode = len == -1;

            if (byteMode) {
                byte[] bytes = encryptedBytes;
                if (bytes != null) {
                    len = (byte) (bytes[keyIndex + nStartState] + offset);
                } else {
                    len = (short) (encryptedShorts[keyIndex + nStartState] + offset);
                }
            }

            // A length of zero or less yields an empty string. Otherwise the first char is cFirst
            // + keyBase and each later char is the previous one plus ((entry + cOff) ^ cCrypt),
            // reading the table backwards; e.g. previous 97 with adjusted value 2 gives 99.
            if (len > 0) {
                StringDecodeState.index = nStartState + len - 2 + keyIndex + (byteMode ? 1 : 0);
                StringDecodeState.current = (char) (cFirst + keyBase);
                sb.append(StringDecodeState.current);
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.counter = 1;
                while (StringDecodeState.counter < len) {
                    byte[] bytes = encryptedBytes;
                    if (bytes != null) {
                        byte tmp = bytes[StringDecodeState.index--];
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (tmp + cOff) ^ cCrypt));
                    } else {
                        short temp = encryptedShorts[StringDecodeState.index--];
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (temp + cOff) ^ cCrypt));
                    }
                    sb.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.counter++;
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
