// Stand-in for com.yd.elvetia.gameboxlib.utils.AESEncrypt, missing from the cloud game box client SDK (com.yd): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.yd.elvetia.gameboxlib.utils;

public class AESEncrypt {
    public static String decrypt(String p0) {
        return "";
    }
}
