// Stand-in for com.cylara.utils.CommonUtils, missing from the cloud-phone streaming/media SDK
// (com.cylara): shared random source, emptiness check, and the SDK's string "decode", which here
// decodes nothing: the bytes come back as their UTF-8 text.
package com.cylara.utils;

import java.nio.charset.StandardCharsets;
import java.util.Random;

public final class CommonUtils {

    public static final Random random = new Random();

    private CommonUtils() {
    }

    public static String decode(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
