// Stand-in for com.telribex.client.utils.ClientUtils, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.telribex.client.utils;

import android.content.Context;

public class ClientUtils {
    public static String decrypt(String p0, String p1, String p2) {
        return "";
    }
    public static Object describeInnerConfig() {
        return null;
    }
    public static Object getInnerConfig() {
        return null;
    }
    public static int getScreenHeight(Context p0) {
        return p0.getResources().getDisplayMetrics().heightPixels;
    }
    public static int getScreenWidth(Context p0) {
        return p0.getResources().getDisplayMetrics().widthPixels;
    }
}
