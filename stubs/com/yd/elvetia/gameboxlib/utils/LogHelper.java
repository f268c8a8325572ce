// Stand-in for com.yd.elvetia.gameboxlib.utils.LogHelper, missing from the cloud game box client SDK (com.yd): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.yd.elvetia.gameboxlib.utils;

public class LogHelper {
    public static void e(String p0, String p1, Exception p2) {
    }
    public static void i(String p0, String p1) {
    }
}
