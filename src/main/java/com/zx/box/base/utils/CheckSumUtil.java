/*
 * Computes MD5 or SHA-1 digests of whole files as lower-case hex and checks a file against an
 * expected SHA-1. Public methods first check the file exists, then share one digest routine that
 * streams the file in 1 MiB chunks, and the digest bytes become text at two hex characters per
 * byte.
 */
package com.zx.box.base.utils;

import com.zx.box.log.BLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CheckSumUtil {

    /**
     * MD5
     */
    public static final  String MD5 = "MD5";

    /**
     * SHA1
     */
    public static final  String SHA1 = "SHA-1";

    /**
     * 16进制
     */
    private final static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Masking with 0xf0 before shifting drops the sign extension of negative bytes, so both
     * indexes stay in 0..15; byte -1 (0xff) appends "ff".
     */
    private static void appendHexPair(byte bt, StringBuffer stringbuffer) {
        char high = hexDigits[(bt & 0xf0) >> 4];
        char low = hexDigits[bt & 0xf];
        stringbuffer.append(high);
        stringbuffer.append(low);
    }

    private static String bufferToHex(byte[] bytes) {
        return bufferToHex(bytes, 0, bytes.length);
    }

    /**
     * Encodes n bytes starting at offset m; k is the exclusive end, so m + n must not exceed the
     * array length.
     */
    private static String bufferToHex(byte[] bytes, int m, int n) {
        StringBuffer stringbuffer = new StringBuffer(2 * n);
        int k = m + n;
        for (int l = m; l < k; l++) {
            appendHexPair(bytes[l], stringbuffer);
        }
        return stringbuffer.toString();
    }

    /**
     * 验证SHA1是否一致
     */
    public static boolean isSha1Match(String inPath, String otherSHA1) {
        File file = new File(inPath);
        if (!file.exists()) {
            return false;
        }
        String newFileSha1 = sha1ForFile(file);
        BLog.d("下载 > 检测sha1，原文件：" + otherSHA1 + " 新文件：" + newFileSha1);
        // Comparison is case-sensitive against lower-case hex; a null digest from a failed read
        // gives false, but a null otherSHA1 throws.
        if (otherSHA1.equals(newFileSha1)) {
            return true;
        }
        return false;
    }

    /**
     * 获取 MD5 码值
     */
    public static String md5ForFile(File mFile) {
        // A missing file gives an empty string, while a read or algorithm failure inside the
        // digest gives null, so callers can see two distinct failure values.
        if (!mFile.exists()) {
            return "";
        }
        return digestForFile(mFile, MD5);
    }

    /**
     * 获取文件的SHA1码值
     */

    public static String sha1ForFile(File mFile) {
        if (!mFile.exists()) {
            return "";
        }
        return digestForFile(mFile, SHA1);
    }

    private static String digestForFile(File file, String algorithm) {
        MessageDigest messagedigest = null;
        FileInputStream fileinputstream = null;
        try {
            fileinputstream = new FileInputStream(file);
            messagedigest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[1048576];
            int i = 0;

            // read returns -1 at end of stream; each chunk updates the digest with only the bytes
            // actually read.
            while ((i = fileinputstream.read(buffer)) > 0) {
                messagedigest.update(buffer, 0, i);
            }
            return bufferToHex(messagedigest.digest());
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            BLog.e(noSuchAlgorithmException.getMessage());
            noSuchAlgorithmException.printStackTrace();
        } catch (IOException e) {
            BLog.e(e.getMessage());
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // Out-of-memory is logged and rethrown rather than turned into a null result.
            e.printStackTrace();
            BLog.e(e.getMessage());
            throw e;
        } finally {
            try {
                if (fileinputstream != null) {
                    fileinputstream.close();
                }
            } catch (IOException e) {
                BLog.e(e.getMessage());
                e.printStackTrace();
            }
        }
        return null;
    }


}
