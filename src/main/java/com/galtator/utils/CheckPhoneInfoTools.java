/*
 * Reads device facts for environment checks. System properties give the manufacturer, 64-bit ABI
 * support and an x86 native bridge; StatFs on the data directory gives free and total storage;
 * /proc/meminfo gives RAM size. The meminfo readers scan for the first line containing the
 * requested key and convert its kB figure to GB, returning 0 on a read error.
 */
package com.galtator.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.galtator.core.utils.GeneralUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class CheckPhoneInfoTools {

    private static final String MEMINFO_PATH = "/proc/meminfo";
    public static final String MEMTOTAL = "MemTotal";
    public static final String MEMFREE = "MemFree";

    private static final String CLASS_NAME = "com.galtator.utils.CheckPhoneInfoTools";


    public static boolean CheckRedfinger() {
        String manufacturer = GeneralUtil.getSystemProperty("ro.product.manufacturer", "");
        // The match is exact and case-sensitive; any other or empty manufacturer gives false.
        if (manufacturer.equals("redfinger"))
            return true;

        return false;
    }

    public static long getDataFreeSpace() {
        long res;
        // From KITKAT on, free bytes are block size times available blocks, using the long
        // getters. Older releases use File.getUsableSpace instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatFs stats = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            long blockSize = stats.getBlockSizeLong();
            long availableBlocks = stats.getAvailableBlocksLong();
            res = blockSize * availableBlocks;
        } else {
            File path = Environment.getDataDirectory();
            long usableSpace = path.getUsableSpace();
            // 总存储空间大小
            long totalSpace = path.getTotalSpace();
            res = usableSpace;
        }
        return res;
    }

    public static String getInternalToatalSpace(Context context) {
        String path = Environment.getDataDirectory().getPath();
        StatFs stat = new StatFs(path);
        // Uses the int-returning StatFs getters, multiplied as long, and returns a human-readable
        // size string built by Formatter.
        long blockSize = stat.getBlockSize();
        // 总存储空间大小
        long totalBlocks = stat.getBlockCount();
        // 可用存储空间大小
        long availableBlocks = stat.getAvailableBlocks();
        return Formatter.formatFileSize(context, blockSize * totalBlocks);
    }

    public static int getMemInfoIype(Context context, String typeStr) {
        try {
            FileReader fileReader = new FileReader(MEMINFO_PATH);
            BufferedReader reader = new BufferedReader(fileReader, 4096);
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Matching is by substring, so the first line containing typeStr is used.
                if (line.contains(typeStr)) {
                    break;
                }
            }
            reader.close();

            assert line != null;
            String[] fields = line.split("\\s+");
            // meminfo 中的数值单位为 kB，换算为 GB

            int initial_memory = (int) (Float.valueOf(fields[1]) / (1024 * 1024));
            return (int) Math.floor(new Float(1.0 * initial_memory).doubleValue());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    // 获得未使用的内存
    public static int getMemoryFree(Context context, String str) {
        // The str argument is ignored; the key is always MemFree.
        return getMemInfoIype(context, MEMFREE);
    }

    // 获得所有的内存
    public static int getTotalMemory(Context context, String str) {
        return getMemInfoIype(context, MEMTOTAL);
    }

    /**
     * Runs the same scan as the int overload but is fixed to MemTotal and keeps the fraction, so
     * 3887000 kB gives about 3.71.
     */
    public static Double getMemInfoIype(Context context) {
        try {
            FileReader fileReader = new FileReader(MEMINFO_PATH);
            BufferedReader reader = new BufferedReader(fileReader, 4096);
            String line = null;
            while ((line = reader.readLine()) != null) {
                if (line.contains(MEMTOTAL)) {
                    break;
                }
            }
            reader.close();

            assert line != null;
            String[] fields = line.split("\\s+");
            // meminfo 中的数值单位为 kB，换算为 GB

            return new Float(Float.valueOf(fields[1]) / (1024 * 1024)).doubleValue();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return 0d;
        } catch (IOException e) {
            e.printStackTrace();
            return 0d;
        }
    }

    public static boolean isSupport64() {
        // Any non-empty 64-bit ABI list means 64-bit support; a missing property gives null, which
        // isEmpty treats as empty.
        String cpu = SystemPropertyUtils.getSystemProperty("ro.product.cpu.abilist64", null);
        return !TextUtils.isEmpty(cpu);
    }

    public static boolean checkFreeSpace() {
        // The 2 GiB threshold ends in 1024L so the last multiplication is done in long, avoiding
        // int overflow at 2147483648.
        return checkFreeSpace(2 * 1024 * 1024 * 1024L);
    }

    public static boolean checkFreeSpace(long byteCount) {
        // The comparison is strict, so free space exactly equal to the threshold fails.
        return getDataFreeSpace() > byteCount;
    }

    private static boolean hasX86Boot() {
        try {
            // A boot image in the x86 dalvik cache is taken as a sign of an x86 runtime.
            File bootImage = new File("/data/dalvik-cache/x86/system@framework@boot.oat");
            return bootImage.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean checkX86() {
        String nativeBridge = GeneralUtil.getSystemProperty("ro.dalvik.vm.native.bridge", "0");
        // A native bridge library whose name starts with libnb marks an x86 device; the default
        // "0" fails this test.
        boolean nbFlag = !TextUtils.isEmpty(nativeBridge) && nativeBridge.startsWith("libnb");
        return nbFlag || hasX86Boot();
    }

    public static boolean isHuawei8() {
        String brand = Build.BRAND;
        // True only for Huawei or Honor brands, compared case-insensitively, on releases below
        // Android 9 (P).
        return (brand.toLowerCase().equals("huawei") || brand.toLowerCase().equals("honor")) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P;

    }

}
