// Stand-in for com.cylara.utils.StringCodec, the hidden-string helper of the cloud-phone streaming/media SDK (com.cylara):
// it decodes nothing and hands the bytes back as they came (one char a byte).
package com.cylara.utils;

import java.nio.charset.StandardCharsets;

public class StringCodec {
    public static String decode(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.ISO_8859_1);
    }
}
