package com.galtator.sdk.gradleplugin;

import android.os.Handler;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.DynamicBoolean;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;
import com.galtator.utils.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Each plugin names its files per Android version and architecture. Install backs up and extracts;
 * uninstall deletes and restores.
 */
public abstract class BasePlugin {

    /**
     * 安装插件
     *
     * @param otId       实例id
     * @param zipFile    压缩文件
     * @param onProgress 回调进度
     * @param handler    handler
     * @return 安装结果
     */
    public abstract boolean install(int otId, File zipFile, OnVMOSProgressListener onProgress, Handler handler);

    /**
     * 卸载插件
     *
     * @param otId              实例id
     * @param version           系统版本
     * @param isArm64           32位或64位
     * @param recoveryZipFile   还原文件
     */
    public abstract boolean uninstall(int otId, AndroidVersion version, boolean isArm64, File recoveryZipFile);

    /**
     * 卸载插件，内部回档
     *
     * @param otId      实例id
     * @param version   系统版本
     * @param isArm64   32位或64位
     */
    public abstract boolean removeFromVm(int otId, AndroidVersion version, boolean isArm64);

    /**
     * 插件类型
     *
     * @return 插件类型
     */
    public abstract PluginType getPluginType();

    /**
     * 是否安装
     *
     * @param otId 实例id
     * @return 是否安装
     */
    public abstract boolean isInstalled(int otId);

    /**
     * 获取插件释放文件系统中的文件
     *
     * @param version  系统版本
     * @param isArm64  32位或64位
     * @return 插件文件
     */
    public abstract String[] getSystemFiles(AndroidVersion version, boolean isArm64);

    /**
     * 通知进度
     */
    private static void notifyProgress(DynamicBoolean isProcessing, OnVMOSProgressListener onProgress, float progress) {
        // Updates are dropped once isProcessing is cleared. A progress of 0.456 is reported as 45.
        if (isProcessing.get()) {
            onProgress.onProgress((int) (progress * 100));
        }
    }

    /**
     * 通知进度
     */
    private static void postProgress(Handler handler, DynamicBoolean isProcessing, OnVMOSProgressListener onProgress, String pickedFile, float progress) {
        // The callback runs on the handler's thread, so handler must be non-null whenever a
        // listener is passed.
        handler.post(() -> notifyProgress(isProcessing, onProgress, progress));
    }

    /**
     * 回档文件
     *
     * @param rootDir 实例文件夹
     * @param zipFile zip文件
     * @return 回档文件路径
     */
    public File backupFiles(String rootDir, File zipFile) {
        // Only existing regular files are backed up. Directories and paths the archive adds new
        // are not.
        File recoveryZipFile = getRecoveryFile(rootDir);
        List<String> checkFiles = SevenZUtils.getArchiveFiles(VMOSAppContext.getContext(), zipFile.getAbsolutePath());
        List<File> backupFiles = new ArrayList<>();
        for (int i = 0; i < checkFiles.size(); i++) {
            String pathname = checkFiles.get(i);
            File file = new File(rootDir, pathname);
            if (file.exists() && file.isFile()) {
                VMOSLogger.d(getClass().getSimpleName() + " backup file -> " + file.getAbsolutePath());
                backupFiles.add(file);
            }
        }
        // With nothing to back up no zip is written, but the path is still returned.
        if (!backupFiles.isEmpty()) {
            ZipUtils.toZip(backupFiles.toArray(new File[0]), rootDir, recoveryZipFile);
        }
        return recoveryZipFile;
    }

    /**
     * 带进度解压
     *
     * @param zipFile    zip文件
     * @param rootDir    实例文件夹
     * @param onProgress 进度回调
     * @param handler    handle
     * @return 是否成功
     */
    public boolean unzipWithProgress(File zipFile, String rootDir, OnVMOSProgressListener onProgress, Handler handler) {
        DynamicBoolean isProcessing = new DynamicBoolean(true);
        boolean isSuccess = SevenZUtils.unzipArchiveWithProgress(VMOSAppContext.getContext(), zipFile.getAbsolutePath(), rootDir,
                onProgress == null ? null : (relativePath, progress) -> postProgress(handler, isProcessing, onProgress, relativePath, progress)
        );
        // Cleared after extraction returns, so posted updates that run afterwards do not reach
        // the listener.
        isProcessing.set(false);
        return isSuccess;
    }

    /**
     * 获取 recovery路径文件用于回档卸载
     *
     * @param rootDir 实例文件夹
     * @return recovery zip文件对象
     */
    public File getRecoveryFile(String rootDir) {
        File recoveryDir = new File(rootDir, "plugin_recovery");
        if (!recoveryDir.exists()) {
            recoveryDir.mkdirs();
        }
        // For XPOSED this is <rootDir>/plugin_recovery/xposed.zip, one per instance and plugin
        // type. The folder is created as a side effect.
        return new File(recoveryDir, getPluginType().name().toLowerCase() + ".zip");
    }

    /**
     * 删除文件，用于 removeFromVm 卸载插件
     *
     * @param rootDir 实例文件夹
     * @param version 系统版本
     * @param isArm64 32位或64位
     */
    public boolean deleteFiles(File rootDir, AndroidVersion version, boolean isArm64) {
        // A null list deletes nothing and missing paths are skipped. The method returns true in
        // every case.
        String[] files = getSystemFiles(version, isArm64);
        if (files != null) {
            for (String name : files) {
                File file = new File(rootDir, name);
                if (file.exists()) {
                    VMOSLogger.d(getClass().getSimpleName() + " delete file -> " + file.getAbsolutePath() + " -> " + file.exists());
                    FileUtils.deleteQuietly(file);
                }
            }
        }
        return true;
    }
}
