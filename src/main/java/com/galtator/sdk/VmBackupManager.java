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
    private final Set<Integer> backingUpIds = new HashSet();
    private final Set<Integer> cancelledIds = new HashSet();

    private boolean isBackingUp(int i) {
        return this.backingUpIds.contains(Integer.valueOf(i));
    }

    public void markBackingUp(int i) {
        this.backingUpIds.add(Integer.valueOf(i));
    }

    public boolean backup(int vmId, File backupFile, @Nullable final OnFilenameProgressListener listener) {
        File file2 = null;
        try {
            VMOSLogger.d("", backupFile, Thread.currentThread().getName());
            VMOSAppContext.getContext();
            if (listener != null) {
                listener.onProgress(0, null);
            }
            String queryUuid = ProviderQueryHelper.queryUuid(vmId);
            JSONObject json = new JSONObject();
            json.put("sdk_version", 1);
            JSONObject json2 = new JSONObject();
            String[] TABLE_NAMES = {decryptString("", 3061 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), decryptString("", 5231 - (ViewConfiguration.getTapTimeout() >> 16)).intern()};
            for (final String str : TABLE_NAMES) {
                json2.putOpt(str, ProviderQueryHelper.queryJsonObject(str, "uuid = ?", new String[]{queryUuid}));
            }
            json.put("database", json2);
            final File rootDir = VMOSEnvironment.getVmRootDir(vmId);
            final Set<String> set = new HashSet<>();
            final DynamicLong dynamicLong = new DynamicLong(0L);
            final JSONObject symbolicLinks = new JSONObject();
            final String rootPath = rootDir.getAbsolutePath();
            FileUtils.traverseFile(rootDir, file -> collectFileEntry(set, rootPath, rootDir, symbolicLinks, dynamicLong, file));
            json.put("length", dynamicLong.get());
            json.put("symlink", symbolicLinks);
            file2 = new File(rootDir, "backup_info.json");
            FileUtils.writeStringToFile(file2, json.toString());
            dynamicLong.add(file2.length());
            File[] listFiles = rootDir.listFiles();
            final String absolutePath = rootDir.getAbsolutePath();
            ZipUtils.SimpleCompressProgressListener compressProgressListener = null;
            if (listener != null) {
                compressProgressListener = new ZipUtils.SimpleCompressProgressListener(dynamicLong.get()) {
                    @Override
                    public void onProgress(int i, String str) {
                        listener.onProgress(i, str);
                    }
                };
            }
            ZipUtils.ZipEntryFilter filter = (str, file) -> isIncluded(set, str, file);
            ZipUtils.toZip(listFiles, absolutePath, backupFile, -1, compressProgressListener, filter, () -> isBackingUp(vmId));
            return true;
        } catch (Exception e2) {
            VMOSLogger.w(e2);
            return false;
        } finally {
            backingUpIds.remove(Integer.valueOf(vmId));
            FileUtils.deleteQuietly(file2);
        }
    }

    private static boolean isIncluded(Set<String> set, String str, File file) {
        return !set.contains(file.getAbsolutePath());
    }

    /**
     * Collects paths to leave out of the archive, symlink targets relative to the VM root
     * and the total size of regular files.
     */
    private static boolean collectFileEntry(Set<String> set, String str, File file, JSONObject jsonObject, DynamicLong dynamicLong, File entry) {
        try {
            String absolutePath = entry.getAbsolutePath();
            StructStat stat = Os.lstat(absolutePath);
            if (OsConstants.S_ISLNK(stat.st_mode)) {
                set.add(absolutePath);
                String replace = absolutePath.replace(str, "");
                String realPath = FileUtils.getRealPath(entry);
                String realPath2 = FileUtils.getRealPath(file);
                if (!realPath.startsWith(realPath2)) {
                    return false;
                }
                jsonObject.putOpt(replace, realPath.replace(realPath2, ""));
                return false;
            }
            if (!entry.canRead()) {
                set.add(absolutePath);
                return true;
            }
            if (Pattern.matches("/data/myproc.*|/proc/map.*|/proc/statu.*|.*com\\.android\\.skia\\.shaders_cache$", absolutePath)) {
                set.add(absolutePath);
                return true;
            }
            if (entry.isDirectory()) {
                return false;
            }
            if (OsConstants.S_ISREG(stat.st_mode)) {
                dynamicLong.add(entry.length());
                return false;
            }
            set.add(absolutePath);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean restoreBackup(int i, File file, final boolean z, @Nullable final OnFilenameProgressListener listener) {
        File vmRootDir = VMOSEnvironment.getVmRootDir(i);
        try {
            VMOSLogger.d("", file.getAbsolutePath(), Thread.currentThread().getName());
            if (!z && VMOSEngineManager.getInstance().getVmStatus(i) != 1) {
                throw new IOException("" + i + " \u865a\u62df\u673a\u5df2\u5b58\u5728");
            }
            SevenZUtils.unzipArchiveWithProgressOrThrow(VMOSAppContext.getContext(), "restore_" + i, file.getAbsolutePath(), vmRootDir.getAbsolutePath(), listener != null ? new SevenZUtils.OnSevenZProgressListener() {
                @Override
                public void onProgress(String filename, float progress) {
                    listener.onProgress((int) (progress * 100.0f), filename);
                }
            } : null);
            Process chmodProcess = Runtime.getRuntime().exec("chmod -R 777 " + vmRootDir.getAbsolutePath());
            try {
                chmodProcess.waitFor();
            } finally {
                chmodProcess.destroy();
            }
            restoreFromInfo(i, FileUtils.readFileToString(new File(vmRootDir, "backup_info.json")));
            return true;
        } catch (Exception e) {
            VMOSLogger.w(e);
            return false;
        } finally {
            // A cancelled restore of a new VM leaves no partial files behind
            if (!z && cancelledIds.contains(Integer.valueOf(i))) {
                FileUtils.deleteQuietly(vmRootDir);
            }
            cancelledIds.remove(Integer.valueOf(i));
        }
    }

    public void cancelRestore(int i) {
        this.cancelledIds.add(Integer.valueOf(i));
        SevenZUtils.destroy("restore_" + i);
    }

    public void restoreFromInfo(int i, String str) throws Exception {
        File vmRootDir = VMOSEnvironment.getVmRootDir(i);
        JSONObject jSONObject = new JSONObject(str);
        String queryUuid = ProviderQueryHelper.queryUuid(i);
        JSONObject optJSONObject = jSONObject.optJSONObject("database");
        Iterator<String> keys = optJSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            String[] strArr = {""};
            JSONObject jSONObject2 = optJSONObject.getJSONObject(next);
            jSONObject2.remove("");
            jSONObject2.remove("uuid");
            VMOSLogger.d("update " + next + " json : " + ProviderQueryHelper.updateFromJson(jSONObject2, next, "uuid = ?", new String[]{queryUuid}, strArr) + ", exclude columns = " + Arrays.toString(strArr));
        }
        JSONObject optJSONObject2 = jSONObject.optJSONObject("symlink");
        Iterator<String> keys2 = optJSONObject2.keys();
        while (keys2.hasNext()) {
            String next2 = keys2.next();
            String optString = optJSONObject2.optString(next2);
            File file = new File(vmRootDir, next2);
            File file2 = new File(vmRootDir, optString);
            if (!file.exists()) {
                if (!isInsideDir(vmRootDir, file) || !isInsideDir(vmRootDir, file2)) {
                    VMOSLogger.d("skip symbolic link outside vm root " + next2 + " -> " + optString);
                    continue;
                }
                VMOSLogger.d("restore symbolic link " + file.getAbsolutePath() + " -> " + file2.getAbsolutePath());
                NativeUtil.symlink(file2.getAbsolutePath(), file.getAbsolutePath());
            }
        }
        VMOSEngineClient engineClient = VMOSEngineManager.getInstance().getEngineClient(i, false);
        if (engineClient != null) {
            engineClient.resetEngine();
        }
    }

    private static boolean isInsideDir(File dir, File f) throws IOException {
        String base = dir.getCanonicalPath();
        String path = f.getCanonicalPath();
        return path.equals(base) || path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    private static String decryptString(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        synchronized (XorKeyHolder.lock) {
            XorKeyHolder.key = i;
            char[] cArr2 = new char[cArr.length];
            XorKeyHolder.index = 0;
            while (XorKeyHolder.index < cArr.length) {
                int idx = XorKeyHolder.index;
                cArr2[idx] = (char) (int) (cArr[idx] ^ XorKeyHolder.key * idx ^ xorKey);
                XorKeyHolder.index++;
            }
            return new String(cArr2);
        }
    }

}
