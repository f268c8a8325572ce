// Stand-in for com.cylara.utils.Codec, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses. Its decoding is not known: it decodes nothing and hands the text back as it came (UTF-8 bytes).
package com.cylara.utils;

import java.nio.charset.StandardCharsets;

public class Codec {
    public static byte[] decode(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
