/*
 * Places an APK file under a guest filesystem rooted at userDataDir, in system/app,
 * system/priv-app or data/app. preinstall chooses the target directory and dalvik-cache prefix
 * from the config type. preinstallApp then picks a layout by Android version: 4.4 gets a single
 * APK file, while other versions get a per-app folder holding the APK plus its extracted arm64 and
 * arm native libraries. Unless the config ignores versions, the copy only happens when the new
 * APK's version code is higher than the installed copy's. Before copying, matching dex cache
 * entries and the old copy are deleted, and the result is chmodded 777.
 */
package com.galtator.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.model.PreinstallConfig;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;

public class AppPreinstaller {

    /**
     * Returns true only when apkFile is readable and its version code is strictly greater than the
     * installed copy's. A missing installed copy parses to null and so to version 0, which means
     * any readable APK with a positive code counts as an update. Equal codes, such as 5 against 5,
     * return false.
     */
    private static boolean isUpdateAvailable(File installedApkFile, File apkFile) {
        if (!apkFile.exists() || !apkFile.canRead()) {
            VMOSLogger.e("prepare app - file not exists or cannot read, " + apkFile.getAbsolutePath());
            return false;
        }

        PackageManager packageManager = VMOSAppContext.getContext().getPackageManager();
        long lastVersionCode = getVersionCode(getArchiveInfo(packageManager, installedApkFile.getAbsolutePath()));
        long newVersionCode = getVersionCode(getArchiveInfo(packageManager, apkFile.getAbsolutePath()));
        boolean versionChanged = newVersionCode > lastVersionCode;
        VMOSLogger.d("prepare app - local version = %d , new version = %d - %s", lastVersionCode,
            newVersionCode, apkFile.getAbsolutePath());
        return versionChanged;
    }

    /**
     * From API 28, getLongVersionCode is used, so the major version bits are included; older
     * levels use the int versionCode. A null info maps to 0, which isUpdateAvailable treats as the
     * oldest possible version.
     */
    private static long getVersionCode(PackageInfo packageInfo) {
        if (packageInfo == null) {
            VMOSLogger.w("prepare app - get package info is null");
            return 0;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return packageInfo.getLongVersionCode();
        } else {
            return packageInfo.versionCode;
        }
    }

    /**
     * Copies the direct children of sourceDir flat into destinationDir, keeping each name. A
     * missing source directory or a null listFiles result copies nothing.
     */
    private static void copyDirectory(File sourceDir, File destinationDir) {
        if (!sourceDir.exists()) {
            return;
        }
        if (destinationDir != null && !destinationDir.exists()) {
            destinationDir.mkdirs();
        }
        File[] srcFiles = sourceDir.listFiles();
        if (srcFiles == null) {
            return;
        }
        for (File srcFile : srcFiles) {
            String filePath = srcFile.getPath();
            // Takes the text after the last '/', for example "libfoo.so" from
            // ".../lib/arm64-v8a/libfoo.so".
            String fileName = filePath.substring(filePath.lastIndexOf('/') + 1);
            File destFile = new File(destinationDir, fileName);
            FileUtils.copyFileWithFileChannel(srcFile, destFile);
        }
    }

    /**
     * The 4.4 layout has no per-app folder, so destinationDirName is only passed on the other
     * branch.
     */
    private static void preinstallApp(AndroidVersion androidVersion, String userDataDir, String appPath, String libDirName, String cacheName, String destinationDirName, String destinationApkName, boolean ignoreVersion) {
        if (AndroidVersion.ANDROID_4_4 == androidVersion) {
            installAppKitKat(userDataDir, appPath, libDirName, cacheName, destinationApkName, ignoreVersion);
        } else {
            installApp(userDataDir, appPath, libDirName, cacheName, destinationDirName, destinationApkName, ignoreVersion);
        }
    }

    /**
     * Parses the APK with flag 0, then points sourceDir and publicSourceDir at the file. A parse
     * failure, including a null result from getPackageArchiveInfo, is logged and returns null
     * rather than throwing.
     */
    private static PackageInfo getArchiveInfo(PackageManager pm, String apkPath) {
        try {
            PackageInfo PackageInfo = pm.getPackageArchiveInfo(apkPath, 0);
            ApplicationInfo appInfo = PackageInfo.applicationInfo;
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            return PackageInfo;
        } catch (Exception e) {
            VMOSLogger.w("prepare app - get package info -> " + apkPath + ", " + e.getMessage());
            return null;
        }
    }

    /**
     * The target is userDataDir/libDirName/destinationDirName/destinationApkName, for example
     * data/app/com.example-1/base.apk. It returns early if the source is missing or either name is
     * empty.
     */
    private static void installApp(String userDataDir, String appPath, String libDirName, String cacheName, String destinationDirName, String destinationApkName, boolean ignoreVersion) {
        File apkFile = new File(appPath);
        try {
            long startTime = SystemClock.uptimeMillis();
            if (!apkFile.exists() || TextUtils.isEmpty(destinationApkName) || TextUtils.isEmpty(destinationDirName)) {
                VMOSLogger.e("prepare app error: " + "文件不存在或文件夹名/文件名为空" + " -> " + apkFile.getAbsolutePath() + ", " + destinationDirName + ", " + destinationApkName);
                return;
            }

            File appDir = new File(userDataDir, libDirName);
            File lastAppFolder = new File(appDir, destinationDirName);
            File lastApkFile = new File(lastAppFolder, destinationApkName);
            if (!ignoreVersion && !isUpdateAvailable(lastApkFile, apkFile)) {
                VMOSLogger.d("prepare app 无需更新预装应用");
                return;
            }

            File arm64DalvikCacheDir = new File(userDataDir, "data/dalvik-cache/arm64");
            File armDalvikCacheDir = new File(userDataDir, "data/dalvik-cache/arm");
            String dexName = cacheName + "@" + destinationDirName + "@" + destinationApkName + "@classes.dex";
            FileUtils.deleteQuietly(new File(arm64DalvikCacheDir, dexName));
            FileUtils.deleteQuietly(new File(armDalvikCacheDir, dexName));
            // Removes the whole old folder before copying, so earlier lib directories do not
            // survive alongside the new APK.
            FileUtils.deleteQuietly(lastAppFolder);
            FileUtils.copyFile(apkFile, lastApkFile);

            // 解压so
            extractNativeLibs(apkFile, lastAppFolder);

            // 调整权限
            Process chmodProcess = Runtime.getRuntime().exec("chmod -R 777 " + lastAppFolder.getAbsolutePath());
            // Blocks until chmod ends; its exit status is not checked.
            chmodProcess.waitFor();

            VMOSLogger.d("prepare app finished cost " + (SystemClock.uptimeMillis() - startTime) + "ms - copy " + apkFile.getAbsolutePath() + " to " + lastApkFile.getAbsolutePath());

        } catch (Exception e) {
            VMOSLogger.e("prepare app error: " + apkFile.getAbsolutePath(), e);
        }
    }

    /**
     * The 4.4 layout puts the APK directly at userDataDir/libDirName/destinationApkName, uses a
     * single dalvik-cache directory and extracts no native libraries.
     */
    private static void installAppKitKat(String userDataDir, String appPath, String libDirName, String cacheName, String destinationApkName, boolean ignoreVersion) {
        File apkFile = new File(appPath);
        try {
            long startTime = SystemClock.uptimeMillis();
            if (!apkFile.exists() || TextUtils.isEmpty(destinationApkName)) {
                VMOSLogger.e("prepare app kitkat error: " + "文件不存在或文件名为空" + " -> " + apkFile.getAbsolutePath() + ", " + destinationApkName);
                return;
            }

            File appDir = new File(userDataDir, libDirName);
            File appApkFile = new File(appDir, destinationApkName);
            if (!ignoreVersion && !isUpdateAvailable(appApkFile, apkFile)) {
                VMOSLogger.d("prepare app kitkat 无需更新预装应用");
                return;
            }

            File dalvikCacheDir = new File(userDataDir, "data/dalvik-cache");
            String dexName = cacheName + "@" + destinationApkName + "@classes.dex";
            FileUtils.deleteQuietly(new File(dalvikCacheDir, dexName));
            // Only the APK file is deleted here, since there is no app folder in this layout.
            FileUtils.deleteQuietly(appApkFile);
            FileUtils.copyFile(apkFile, appApkFile);
            // 调整权限
            Process chmodProcess = Runtime.getRuntime().exec("chmod -R 777 " + appApkFile.getAbsolutePath());
            chmodProcess.waitFor();

            VMOSLogger.d("prepare app kitkat finished cost " + (SystemClock.uptimeMillis() - startTime) + "ms - copy " + apkFile.getAbsolutePath() + " to " + appApkFile.getAbsolutePath());

        } catch (Exception e) {
            VMOSLogger.e("prepare app error: " + apkFile.getAbsolutePath(), e);
        }
    }

    /**
     * Maps SYSTEM_APP and PRIVATE_APP to system/app and system/priv-app, using the config's
     * directory and file names as given. USER_APP parses the APK for its package name instead. Any
     * other type does nothing, and exceptions are logged.
     */
    public static void preinstall(String userDataDir, AndroidVersion androidVersion, PreinstallConfig preinstallConfig) {
        try {
            String apkFilepath = preinstallConfig.getFilepath();
            if (PreinstallConfig.TYPE.SYSTEM_APP == preinstallConfig.getType()) {
                preinstallApp(androidVersion, userDataDir, apkFilepath, "system/app", "system@app", preinstallConfig.getDirectoryName(), preinstallConfig.getFilename(), preinstallConfig.isIgnoreVersion());
            } else if (PreinstallConfig.TYPE.PRIVATE_APP == preinstallConfig.getType()) {
                preinstallApp(androidVersion, userDataDir, apkFilepath, "system/priv-app", "system@priv-app", preinstallConfig.getDirectoryName(), preinstallConfig.getFilename(), preinstallConfig.isIgnoreVersion());
            } else if (PreinstallConfig.TYPE.USER_APP == preinstallConfig.getType()) {
                PackageManager packageManager = VMOSAppContext.getContext().getPackageManager();
                PackageInfo packageInfo = getArchiveInfo(packageManager, apkFilepath);
                if (packageInfo != null) {
                    String packageName = packageInfo.packageName;
                    // For package com.example on a non-4.4 version, this gives folder
                    // com.example-1 with file base.apk. On 4.4 the folder name is null, so the
                    // file becomes com.example-1.apk.
                    String normalizedDestinationDirName = AndroidVersion.ANDROID_4_4 == androidVersion ? null : packageName + "-1";
                    preinstallApp(androidVersion, userDataDir, apkFilepath, "data/app", "data@app", normalizedDestinationDirName, TextUtils.isEmpty(normalizedDestinationDirName) ? packageName + "-1.apk" : "base.apk", preinstallConfig.isIgnoreVersion());
                } else {
                    VMOSLogger.w("prepareApp is package null, exists = " + new File(apkFilepath).exists() + " -> " + apkFilepath);
                }
            }
        } catch (Exception e) {
            VMOSLogger.e("prepare app config error, " + preinstallConfig + ", " + e.getMessage());
        }
    }

    /**
     * Unzips the whole APK into a cache subfolder named after the target folder. It then copies
     * lib/arm64-v8a to lib/arm64 and lib/armeabi-v7a to lib/arm; other ABIs are ignored. The
     * temporary folder is cleared before unzipping and again in finally. A false unzip result is
     * only logged, and the exists checks then skip the copies.
     */
    private static void extractNativeLibs(File apkFile, File parentLibDirFileRef) {
        File libDirUnzipToCache = new File(VMOSAppContext.getContext().getCacheDir(), parentLibDirFileRef.getName());
        try {
            FileUtils.deleteQuietly(libDirUnzipToCache);
            boolean unzipped = SevenZUtils.unzipArchive(VMOSAppContext.getContext(), apkFile.getAbsolutePath(), libDirUnzipToCache.getAbsolutePath());
            VMOSLogger.d("prepare system app - unzip archive %s > %s %s", apkFile.getAbsolutePath(), libDirUnzipToCache.getAbsolutePath(), unzipped);
            // 复制arm64so
            File libArm64V8aUnzipDir = new File(libDirUnzipToCache, "lib/arm64-v8a");
            File libArm64V8aDir = new File(parentLibDirFileRef, "lib/arm64");
            if (libArm64V8aUnzipDir.exists()) {
                copyDirectory(libArm64V8aUnzipDir, libArm64V8aDir);
            }
            // 复制armso
            File libArmeabiV7aUnzipDir = new File(libDirUnzipToCache, "lib/armeabi-v7a");
            File libArmeabiV7aDir = new File(parentLibDirFileRef, "lib/arm");
            if (libArmeabiV7aUnzipDir.exists()) {
                copyDirectory(libArmeabiV7aUnzipDir, libArmeabiV7aDir);
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        } finally {
            // remove the temporary unzip directory
            FileUtils.deleteQuietly(libDirUnzipToCache);
        }

    }
}
