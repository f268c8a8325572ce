/*
 * Generates random identifiers from java.util.UUID. randomUUID gives the 32 hex digits without
 * dashes, and randomShortMD5UUID hashes a random UUID string with MD5 and keeps 16 hex characters
 * of the digest.
 */
package com.galtator.utils;

import java.security.MessageDigest;
import java.util.UUID;

public class UUIDUtils {


    public static String randomShortMD5UUID() {
        String md5 = md5Hex(UUID.randomUUID().toString());
        try {
            // Characters 8 through 23 of the 32-digit hex digest. If MD5 fails, md5Hex returns the
            // 36-char UUID text, and the slice is taken from that instead.
            md5 = md5.substring(8, 24);
        } catch (Exception e) {
            // ignore
        }
        return md5;
    }

    public static String randomUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String md5Hex(String data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] md5 = md.digest(data.getBytes());

            StringBuilder sb = new StringBuilder();
            for(byte b : md5) {
                // Masking with 0xFF avoids sign extension, and a single digit gets a leading zero,
                // so each byte becomes exactly two hex chars; 0x0a gives "0a".
                String hex = Integer.toHexString(b & 0xFF);
                if(hex.length() == 1)
                    hex = '0' + hex;
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }
}
