// Stand-in for com.cylara.utils.HexUtils of the cloud-phone streaming/media SDK (com.cylara): only the members the tree
// uses. decode/fromBytes are its hidden-string helpers: they decode nothing and hand the bytes back as they came
// (one char a byte). toHex and isEmpty are the plain logic their names give.
package com.cylara.utils;

import java.nio.charset.StandardCharsets;

public class HexUtils {
    public static String decode(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.ISO_8859_1);
    }
    public static String fromBytes(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.ISO_8859_1);
    }
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
