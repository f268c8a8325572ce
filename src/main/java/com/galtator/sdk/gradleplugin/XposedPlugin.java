/*
 * Installs and removes the Xposed framework files in a VM instance's file tree while keeping a way
 * back to the files it overwrote. install first zips each existing instance file that the archive
 * would replace into the plugin's recovery archive, then extracts with progress and opens
 * permissions under system. Removal takes one of two paths: if the shared preferences still hold a
 * legacy file list for the instance, uninstallLegacy restores or deletes those entries from a
 * backup folder; otherwise uninstall deletes the version-specific file list and extracts the
 * recovery archive back over the root.
 */
package com.galtator.sdk.gradleplugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class XposedPlugin extends BasePlugin {
    /**
     * Created at construction, so the app context must be set before an instance is built; holds
     * legacy file lists as JSON arrays under keys of the form plugin_files_<type>_<formatted id>.
     */
    private final SharedPreferences pluginPrefs = VMOSAppContext.getContext().getSharedPreferences("plugin", Context.MODE_PRIVATE);
    /**
     * The short lists omit lib64 and are chosen when isArm64 is false; the 5.1 and 7.1 short lists
     * hold the same entries.
     */
    private final String[] xposedFiles51Short = {
            "/data/data/de.robv.android.xposed.installer",
            "/system/app/XposedInstaller_3.1.5",
            "/system/framework/XposedBridge.jar",
            "/system/xposed.prop",
            "/system/lib/libxposed_art.so"
    };
    private final String[] xposedFiles51Full = {
            "/data/data/de.robv.android.xposed.installer",
            "/system/app/XposedInstaller_3.1.5",
            "/system/framework/XposedBridge.jar",
            "/system/xposed.prop",
            "/system/lib/libxposed_art.so",
            "/system/lib64/libxposed_art.so"
    };
    private final String[] xposedFiles71Short = {
            "/data/data/de.robv.android.xposed.installer",
            "/system/app/XposedInstaller_3.1.5",
            "/system/framework/XposedBridge.jar",
            "/system/xposed.prop",
            "/system/lib/libxposed_art.so"
    };
    private final String[] xposedFiles71Full = {
            "/data/data/de.robv.android.xposed.installer",
            "/system/app/XposedInstaller_3.1.5",
            "/system/framework/XposedBridge.jar",
            "/system/lib/libxposed_art.so",
            "/system/lib64/libxposed_art.so",
            "/system/xposed.prop"
    };
    /**
     * Chosen for Android 9.0 whether or not isArm64 is set, so the lib64 entry is included either
     * way.
     */
    private final String[] xposedFiles90 = {
            "/data/data/de.robv.android.xposed.installer",
            "/system/app/XposedInstaller_3.1.5",
            "/system/framework/XposedBridge.jar",
            "/system/lib/libxposed_art.so",
            "/system/lib64/libxposed_art.so",
            "/system/xposed.prop"
    };


    /**
     * 回档文件夹
     *
     * @param otId 实例id
     * @return 回档文件夹
     */
    private File getBackupDir(int otId, PluginType pluginType) {
        // For XPOSED the name is restore_files_for_xposed_ followed by formatOtId(otId); only the
        // parent backup_for_plugin folder is created here, not this child.
        String dirName = String.format("restore_files_for_%s_%s", pluginType.name().toLowerCase(), VMOSEnvironment.formatOtId(otId));
        File backupDir = new File(VMOSEnvironment.getFilesDir(), "backup_for_plugin");
        if (!backupDir.exists()) {
            backupDir.mkdirs();
        }
        return new File(backupDir, dirName);
    }

    @Override
    public boolean isInstalled(int otId) {
        File xposedFile = new File(VMOSEnvironment.getVmRootDir(otId), "/system/app/XposedInstaller_3.1.5");
        return xposedFile.exists();
    }

    @Override
    public PluginType getPluginType() {
        return PluginType.XPOSED;
    }

    @Override
    public boolean install(int otId, File zipFile, OnVMOSProgressListener onProgress, Handler handler) {
        try {
            if (!zipFile.exists()) {
                VMOSLogger.w(getClass().getSimpleName() + " 安装插件失败，文件不存在 " + zipFile.getAbsolutePath());
                return false;
            }

            String rootDir = VMOSEnvironment.getVmRootDir(otId).getAbsolutePath();
            // Backs up only instance files that already exist and that the archive lists, before
            // extraction overwrites them.
            File recoveryZipFile = backupFiles(rootDir, zipFile);

            // Extraction goes ahead only when the recovery archive exists on disk; backupFiles
            // writes one only when at least one listed file already exists.
            if (recoveryZipFile != null && !recoveryZipFile.exists()) {
                VMOSLogger.w(getClass().getSimpleName() + " 安装插件失败，备份还原文件失败 " + recoveryZipFile.getAbsolutePath());
                return false;
            }

            boolean isSuccess = unzipWithProgress(zipFile, rootDir, onProgress, handler);
            if (isSuccess) {
                // Permissions are opened only after a successful extraction, and the process is
                // destroyed in finally even if waitFor is interrupted.
                Process chmodProcess = Runtime.getRuntime().exec("chmod 777 -R " + new File(rootDir, "system").getAbsolutePath());
                try {
                    chmodProcess.waitFor();
                } finally {
                    chmodProcess.destroy();
                }
            }
            return isSuccess;
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return false;
    }


    /**
     * 卸载
     *
     * @param otId       实例id
     * @param pluginType 插件类型
     * @param settings   保存文件列表的key
     */
    @Deprecated
    public boolean uninstallLegacy(int otId, PluginType pluginType, String settings) {
        // A read or parse failure is swallowed and leaves jsonArray null; a null or empty array
        // makes the method return false without touching any file.
        String files;
        JSONArray jsonArray = null;
        try {
            files = pluginPrefs.getString(settings, null);
            jsonArray = new JSONArray(files);
        } catch (Exception e) {
        }
        try {
            if (jsonArray != null && jsonArray.length() > 0) {
                File rootDir = VMOSEnvironment.getVmRootDir(otId);
                File backupDir = getBackupDir(otId, pluginType);
                List<File> diractories = new ArrayList<>();
                // Files come first: each present file is restored from the same relative path
                // under the backup folder, or deleted when no backup copy exists; directories are
                // only collected.
                for (int i = 0; i < jsonArray.length(); i++) {
                    String pathname = jsonArray.optString(i);
                    File file = new File(rootDir, pathname);
                    if (file.exists()) {
                        if (file.isFile()) {
                            //文件
                            File backupFile = new File(backupDir, pathname);
                            //存在备份文件
                            if (backupFile.exists()) {
                                try {
                                    FileUtils.copyFile(backupFile, file);
                                    VMOSLogger.d("uninstall %s - restore file: %s", pluginType.pluginName, file.getAbsolutePath());
                                } catch (IOException e) {
                                    // An IOException while restoring returns false at once,
                                    // leaving the preference entry and backup folder in place;
                                    // other exceptions are only printed and the loop goes on.
                                    e.printStackTrace();
                                    return false;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                file.delete();
                                VMOSLogger.d("uninstall %s - delete file: %s", pluginType.pluginName, file.getAbsolutePath());
                            }
                        } else {
                            diractories.add(file);
                            continue;
                        }
                    }
                }

                // Runs after all files are handled so that directories emptied by those deletions
                // can be removed; a directory still holding entries is kept.
                for (File dirFile : diractories) {
                    String[] list = dirFile.list();
                    if (list != null && list.length > 0) {
                        continue;
                    }
                    dirFile.delete();
                    VMOSLogger.d("uninstall %s - delete directory: %s", pluginType.pluginName, dirFile.getAbsolutePath());
                }

                // Backup folder and preference key are dropped only on this success path, so a
                // later removeFromVm no longer takes the legacy route.
                FileUtils.deleteQuietly(backupDir);
                VMOSLogger.d("uninstall %s - delete backup directory: %s", pluginType.pluginName, backupDir.getAbsolutePath());
                pluginPrefs.edit().remove(settings).apply();

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public boolean uninstall(int otId, AndroidVersion version, boolean isArm64, File zipFile) {
        try {
            // Restoring needs the recovery archive; without it nothing is deleted and false is
            // returned.
            if (zipFile.exists()) {
                File rootDir = VMOSEnvironment.getVmRootDir(otId);
                // The plugin's files are deleted before the archive's originals are extracted back
                // over the root; deleteFiles as shown always returns true.
                boolean isDeleteSuccess = deleteFiles(rootDir, version, isArm64);
                if (isDeleteSuccess) {
                    boolean isSuccess = SevenZUtils.unzipArchive(VMOSAppContext.getContext(), zipFile.getAbsolutePath(), rootDir.getAbsolutePath());
                    if (isSuccess) {
                        Process chmodProcess = Runtime.getRuntime().exec("chmod 777 -R " + new File(rootDir, "system").getAbsolutePath());
                        try {
                            chmodProcess.waitFor();
                        } finally {
                            chmodProcess.destroy();
                        }
                    }
                    // The result is that of the extraction; chmod runs only after a successful
                    // one.
                    return isSuccess;
                } else {
                    VMOSLogger.w(getClass().getSimpleName() + " 卸载插件失败，文件删除失败");
                }
            } else {
                VMOSLogger.w(getClass().getSimpleName() + " 卸载插件失败，文件不存在 " + zipFile.getAbsolutePath());
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return false;
    }

    @Override
    public String[] getSystemFiles(AndroidVersion version, boolean isArm64) {
        // Versions other than 9.0, 7.1 and 5.1 get null, which deleteFiles treats as nothing to
        // delete.
        if (AndroidVersion.ANDROID_9_0 == version) {
            return xposedFiles90;
        } else if (AndroidVersion.ANDROID_7_1 == version) {
            return isArm64 ? xposedFiles71Full : xposedFiles71Short;
        } else if (AndroidVersion.ANDROID_5_1 == version) {
            return isArm64 ? xposedFiles51Full : xposedFiles51Short;
        }
        return null;
    }

    @Override
    public boolean removeFromVm(int otId, AndroidVersion version, boolean isArm64) {
        PluginType pluginType = PluginType.XPOSED;
        // pluginType is fixed to XPOSED here; the key matches the one uninstallLegacy removes, and
        // its presence alone selects the legacy path.
        String tag = String.format("plugin_files_%s_%s", pluginType.name().toLowerCase(), VMOSEnvironment.formatOtId(otId));
        boolean isSuccess = true;
        if ((pluginPrefs.contains(tag))) {
            isSuccess = uninstallLegacy(otId, pluginType, tag);
        } else {
            File recoveryZipFile = getRecoveryFile(VMOSEnvironment.getVmRootDir(otId).getAbsolutePath());
            isSuccess = uninstall(otId, version, isArm64, recoveryZipFile);
            // The recovery archive is deleted only after a successful restore; on failure it is
            // kept.
            if (isSuccess && recoveryZipFile.exists()) {
                recoveryZipFile.delete();
            }
        }

        return isSuccess;
    }
}
