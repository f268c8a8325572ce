// Stand-in for com.yd.elvetia.gameboxlib.stat.utils.DXBHashUtils, missing from the cloud game box client SDK (com.yd): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.yd.elvetia.gameboxlib.stat.utils;

public class DXBHashUtils {
    public static String getStringMD5(String p0) {
        return "";
    }
}
