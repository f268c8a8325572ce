// Stand-in for com.yd.elvetia.gameboxlib.stat.utils.DXBPackageUtils, missing from the cloud game box client SDK (com.yd): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.yd.elvetia.gameboxlib.stat.utils;

import android.content.Context;

public class DXBPackageUtils {
    public static Object getPackageVersionCode(Context p0) {
        return null;
    }
    public static String getPackageVersionName(Context p0) {
        return "";
    }
}
