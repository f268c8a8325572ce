/*
 * Backs up a VM by storing its rows from two database tables, matched on the VM's uuid, in
 * backup_info.json inside the VM root, together with the total size of its regular files and a map
 * of symlinks that resolve inside the root. The root is then zipped with a filter and a
 * cancellation check. Restore extracts an archive into the root with SevenZUtils and runs chmod on
 * it. It then reads the same backup_info.json back to update the database rows, recreate the
 * symlinks and reset the engine. Two id sets carry state between calls: backingUpIds lets
 * cancelBackup stop a running backup, and cancelledIds lets cancelRestore make restoreBackup
 * delete a new VM's partial root.
 */
package com.galtator.sdk;

import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;
import android.view.ViewConfiguration;

import com.cipher.keys.XorKeyHolder;
import com.galtator.annotation.Nullable;
import com.galtator.core.utils.NativeUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSStateInfo;
import com.galtator.provider.ProviderQueryHelper;
import com.galtator.sdk.listeners.OnFilenameProgressListener;
import com.galtator.utils.DynamicLong;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;
import com.galtator.utils.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class VmBackupManager {
    private static long xorKey = 2293506840017084500L;
    /**
     * backup adds the id on entry and removes it in its finally block; cancelBackup removing it
     * early makes backup return false.
     */
    private final Set<Integer> backingUpIds = new HashSet();
    /**
     * Filled by cancelRestore, then read and cleared in restoreBackup's finally block.
     */
    private final Set<Integer> cancelledIds = new HashSet();

    private boolean isBackingUp(int vmId) {
        return this.backingUpIds.contains(Integer.valueOf(vmId));
    }

    public void markBackingUp(int vmId) {
        this.backingUpIds.add(Integer.valueOf(vmId));
    }

    public void cancelBackup(int vmId) {
        this.backingUpIds.remove(Integer.valueOf(vmId));
    }

    /**
     * Returns true only if the id is still marked when toZip returns, so a cancelBackup call
     * during compression yields false even if the zip call ends normally.
     */
    public boolean backup(int vmId, File backupFile, @Nullable final OnFilenameProgressListener listener) {
        File infoFile = null;
        markBackingUp(vmId);
        try {
            VMOSLogger.d("", backupFile, Thread.currentThread().getName());
            VMOSAppContext.getContext();
            if (listener != null) {
                listener.onProgress(0, null);
            }
            String queryUuid = ProviderQueryHelper.queryUuid(vmId);
            JSONObject json = new JSONObject();
            json.put("sdk_version", 1);
            JSONObject database = new JSONObject();
            // Both table names are produced at run time by decryptString; for each, the row
            // matching this VM's uuid is stored under that name.
            String[] TABLE_NAMES = {decryptString("", 3061 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), decryptString("", 5231 - (ViewConfiguration.getTapTimeout() >> 16)).intern()};
            for (final String tableName : TABLE_NAMES) {
                database.putOpt(tableName, ProviderQueryHelper.queryJsonObject(tableName, "uuid = ?", new String[]{queryUuid}));
            }
            json.put("database", database);
            final File rootDir = VMOSEnvironment.getVmRootDir(vmId);
            final Set<String> set = new HashSet<>();
            // Running byte total: regular-file sizes from the traversal, then the info file's
            // size, used as the progress listener's total.
            final DynamicLong dynamicLong = new DynamicLong(0L);
            final JSONObject symbolicLinks = new JSONObject();
            final String rootPath = rootDir.getAbsolutePath();
            // Fills set with absolute paths to keep out of the zip, symbolicLinks with
            // root-relative link paths and targets, and dynamicLong with file sizes.
            FileUtils.traverseFile(rootDir, file -> collectFileEntry(set, rootPath, rootDir, symbolicLinks, dynamicLong, file));
            json.put("length", dynamicLong.get());
            json.put("symlink", symbolicLinks);
            // Written inside the root so it travels in the archive; restoreBackup reads it from
            // the extracted root, and the finally block deletes it here.
            infoFile = new File(rootDir, "backup_info.json");
            FileUtils.writeStringToFile(infoFile, json.toString());
            // Added after writing because the info file is itself zipped, keeping the progress
            // total at the full archive input size.
            dynamicLong.add(infoFile.length());
            File[] listFiles = rootDir.listFiles();
            final String absolutePath = rootDir.getAbsolutePath();
            ZipUtils.SimpleCompressProgressListener compressProgressListener = null;
            if (listener != null) {
                compressProgressListener = new ZipUtils.SimpleCompressProgressListener(dynamicLong.get()) {
                    @Override
                    public void onProgress(int percent, String entryName) {
                        listener.onProgress(percent, entryName);
                    }
                };
            }
            ZipUtils.ZipEntryFilter filter = (entryName, file) -> isIncluded(set, entryName, file);
            // The supplier reports whether the id is still in backingUpIds, so it turns false once
            // cancelBackup runs.
            ZipUtils.toZip(listFiles, absolutePath, backupFile, -1, compressProgressListener, filter, () -> isBackingUp(vmId));
            return isBackingUp(vmId);
        } catch (Exception e) {
            VMOSLogger.w(e);
            return false;
        } finally {
            backingUpIds.remove(Integer.valueOf(vmId));
            FileUtils.deleteQuietly(infoFile);
        }
    }

    /**
     * entryName is ignored; the match is on the absolute path, in the same form collectFileEntry
     * stored.
     */
    private static boolean isIncluded(Set<String> excludedPaths, String entryName, File file) {
        return !excludedPaths.contains(file.getAbsolutePath());
    }

    /**
     * Collects paths to leave out of the archive, symlink targets relative to the VM root
     * and the total size of regular files.
     */
    private static boolean collectFileEntry(Set<String> excludedPaths, String rootPath, File rootDir, JSONObject symbolicLinks, DynamicLong totalLength, File entry) {
        // Returns true for unreadable, pattern-matched and non-regular non-directory entries, and
        // false for symlinks, directories, regular files and any exception; the result goes back
        // to FileUtils.traverseFile.
        try {
            String absolutePath = entry.getAbsolutePath();
            // lstat rather than stat so a symlink is seen as a link, not as its target.
            StructStat stat = Os.lstat(absolutePath);
            if (OsConstants.S_ISLNK(stat.st_mode)) {
                excludedPaths.add(absolutePath);
                // With root /x/vm1, link /x/vm1/system/lib gives /system/lib; a target resolving
                // to /x/vm1/vendor/lib is stored as /vendor/lib.
                String relativePath = absolutePath.replace(rootPath, "");
                String realPath = FileUtils.getRealPath(entry);
                String rootRealPath = FileUtils.getRealPath(rootDir);
                // Links resolving outside the root stay excluded from the zip but are not
                // recorded, so restore cannot recreate them.
                if (!realPath.startsWith(rootRealPath)) {
                    return false;
                }
                symbolicLinks.putOpt(relativePath, realPath.replace(rootRealPath, ""));
                return false;
            }
            if (!entry.canRead()) {
                excludedPaths.add(absolutePath);
                return true;
            }
            // Matched against the full absolute path, so the /data and /proc alternatives match
            // only paths that begin with them.
            if (Pattern.matches("/data/myproc.*|/proc/map.*|/proc/statu.*|.*com\\.android\\.skia\\.shaders_cache$", absolutePath)) {
                excludedPaths.add(absolutePath);
                return true;
            }
            if (entry.isDirectory()) {
                return false;
            }
            if (OsConstants.S_ISREG(stat.st_mode)) {
                totalLength.add(entry.length());
                return false;
            }
            // Anything that is neither directory nor regular file, such as a socket or device
            // node, is excluded.
            excludedPaths.add(absolutePath);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * When z is false the VM must not exist yet, and a cancelled restore then deletes the whole
     * root; when z is true, existing files are kept.
     */
    public boolean restoreBackup(int vmId, File backupFile, final boolean z, @Nullable final OnFilenameProgressListener listener) {
        File vmRootDir = VMOSEnvironment.getVmRootDir(vmId);
        try {
            VMOSLogger.d("", backupFile.getAbsolutePath(), Thread.currentThread().getName());
            if (!z && VMOSEngineManager.getInstance().getVmStatus(vmId) != VMOSStateInfo.STATUS_NOT_EXIST) {
                throw new IOException("" + vmId + " \u865a\u62df\u673a\u5df2\u5b58\u5728");
            }
            // The task name restore_ plus the id is the handle cancelRestore passes to
            // SevenZUtils.destroy; a progress of 0.425 is reported as 42.
            SevenZUtils.unzipArchiveWithProgressOrThrow(VMOSAppContext.getContext(), "restore_" + vmId, backupFile.getAbsolutePath(), vmRootDir.getAbsolutePath(), listener != null ? new SevenZUtils.OnSevenZProgressListener() {
                @Override
                public void onProgress(String filename, float progress) {
                    listener.onProgress((int) (progress * 100.0f), filename);
                }
            } : null);
            // Waited on before the info file is read, so extracted files have their modes set
            // first; the process is destroyed even if waitFor throws.
            Process chmodProcess = Runtime.getRuntime().exec("chmod -R 777 " + vmRootDir.getAbsolutePath());
            try {
                chmodProcess.waitFor();
            } finally {
                chmodProcess.destroy();
            }
            restoreFromInfo(vmId, FileUtils.readFileToString(new File(vmRootDir, "backup_info.json")));
            return true;
        } catch (Exception e) {
            VMOSLogger.w(e);
            return false;
        } finally {
            // A cancelled restore of a new VM leaves no partial files behind
            if (!z && cancelledIds.contains(Integer.valueOf(vmId))) {
                FileUtils.deleteQuietly(vmRootDir);
            }
            cancelledIds.remove(Integer.valueOf(vmId));
        }
    }

    /**
     * Marks the id first so restoreBackup's finally block sees the cancel once extraction stops.
     */
    public void cancelRestore(int vmId) {
        this.cancelledIds.add(Integer.valueOf(vmId));
        SevenZUtils.destroy("restore_" + vmId);
    }

    /**
     * Takes the JSON written by backup; the database and symlink sections are applied in order,
     * then the engine is reset if a client exists.
     */
    public void restoreFromInfo(int vmId, String infoJson) throws Exception {
        File vmRootDir = VMOSEnvironment.getVmRootDir(vmId);
        JSONObject info = new JSONObject(infoJson);
        String queryUuid = ProviderQueryHelper.queryUuid(vmId);
        JSONObject database = info.optJSONObject("database");
        Iterator<String> tableNames = database.keys();
        while (tableNames.hasNext()) {
            String tableName = tableNames.next();
            String[] excludedColumns = {""};
            JSONObject tableJson = database.getJSONObject(tableName);
            // Removing uuid keeps the update from overwriting the key that selects this VM's row.
            tableJson.remove("");
            tableJson.remove("uuid");
            VMOSLogger.d("update " + tableName + " json : " + ProviderQueryHelper.updateFromJson(tableJson, tableName, "uuid = ?", new String[]{queryUuid}, excludedColumns) + ", exclude columns = " + Arrays.toString(excludedColumns));
        }
        JSONObject symlinks = info.optJSONObject("symlink");
        Iterator<String> linkPaths = symlinks.keys();
        while (linkPaths.hasNext()) {
            String linkPath = linkPaths.next();
            String targetPath = symlinks.optString(linkPath);
            File link = new File(vmRootDir, linkPath);
            File target = new File(vmRootDir, targetPath);
            if (!link.exists()) {
                // Links that already exist are left alone; new ones are made only if both link and
                // target canonicalise inside the root.
                if (!isInsideDir(vmRootDir, link) || !isInsideDir(vmRootDir, target)) {
                    VMOSLogger.d("skip symbolic link outside vm root " + linkPath + " -> " + targetPath);
                    continue;
                }
                VMOSLogger.d("restore symbolic link " + link.getAbsolutePath() + " -> " + target.getAbsolutePath());
                NativeUtil.symlink(target.getAbsolutePath(), link.getAbsolutePath());
            }
        }
        VMOSEngineClient engineClient = VMOSEngineManager.getInstance().getEngineClient(vmId, false);
        if (engineClient != null) {
            engineClient.resetEngine();
        }
    }

    /**
     * Appending the separator stops /data/vm1 from matching /data/vm10/file, while /data/vm1
     * itself still counts as inside.
     */
    private static boolean isInsideDir(File dir, File f) throws IOException {
        String base = dir.getCanonicalPath();
        String path = f.getCanonicalPath();
        return path.equals(base) || path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Uses the shared XorKeyHolder fields as key and loop index, so the lock keeps concurrent
     * calls from overwriting each other's state.
     */
    private static String decryptString(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        synchronized (XorKeyHolder.lock) {
            XorKeyHolder.key = i;
            char[] cArr2 = new char[cArr.length];
            XorKeyHolder.index = 0;
            while (XorKeyHolder.index < cArr.length) {
                int idx = XorKeyHolder.index;
                // Each char is XORed with key times its index and with xorKey, then cut to 16 bits
                // by the char cast.
                cArr2[idx] = (char) (int) (cArr[idx] ^ XorKeyHolder.key * idx ^ xorKey);
                XorKeyHolder.index++;
            }
            return new String(cArr2);
        }
    }

}
