// Stand-in for com.yd.elvetia.gameboxlib.stat.DXBMobileInfo, missing from the cloud game box client SDK (com.yd): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.yd.elvetia.gameboxlib.stat;

import android.content.Context;

public class DXBMobileInfo {
    public static String getAndroidVersion(Context p0) {
        return "";
    }
    public static String getCarrier(Context p0) {
        return "";
    }
    public static String getDpi(Context p0) {
        return "";
    }
    public static String getHeight(Context p0) {
        return "";
    }
    public static String getIMEI(Context p0) {
        return "";
    }
    public static String getIMSI(Context p0) {
        return "";
    }
    public static String getLocale(Context p0) {
        return "";
    }
    public static String getManufacturer(Context p0) {
        return "";
    }
    public static String getModel(Context p0) {
        return "";
    }
    public static String getNetworkType(Context p0) {
        return "";
    }
    public static String getWidth(Context p0) {
        return "";
    }
}
