/*
 * Removes one package's files from a VM root: its install directories under data/app, its arm and
 * arm64 dalvik-cache entries, and its data/data directory, each deleted quietly and logged.
 */
package com.galtator.sdk;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.utils.FileUtils;

import java.io.File;

public class VmFileCleaner {

    private static boolean isAppDirFor(String pkg, File parent, String name) {
        // Example: for pkg com.foo, com.foo-1 matches but com.foobar-1 does not, since the dash
        // must follow the full name.
        return name.startsWith(pkg + "-");
    }

    private static void deleteFiles(File[] files) {
        // listFiles returns null for a missing or unreadable directory, which is then skipped.
        if (files != null) {
            for (File file : files) {
                VMOSLogger.d("delete " + file.getAbsolutePath());
                FileUtils.deleteQuietly(file);
            }
        }
    }

    private static boolean isDalvikCacheFile(String pkg, File file) {
        return file.getName().startsWith("data@app@" + pkg + "-");
    }

    private static void deleteDalvikCacheFiles(String pkg, File folder) {
        // Missing cache folders, such as an absent arm64 directory, are skipped.
        if (folder.exists()) {
            deleteFiles(folder.listFiles(file -> isDalvikCacheFile(pkg, file)));
        }
    }

    public static void deletePackageFiles(int vmId, String pkg) {
        File vmRoot = VMOSEnvironment.getVmRootDir(vmId);
        // apk dir
        File[] apkFiles = new File(vmRoot, "data/app")
                .listFiles((dir, name) -> isAppDirFor(pkg, dir, name));
        deleteFiles(apkFiles);
        // dalvik cache
        deleteDalvikCacheFiles(pkg, new File(vmRoot, "data/dalvik-cache/arm"));
        deleteDalvikCacheFiles(pkg, new File(vmRoot, "data/dalvik-cache/arm64"));
        // data dir
        FileUtils.deleteQuietly(new File(vmRoot, "data/data/" + pkg));
    }
}
