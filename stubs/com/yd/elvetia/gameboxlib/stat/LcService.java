// Stand-in for com.yd.elvetia.gameboxlib.stat.LcService, missing from the cloud game box client SDK (com.yd): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.yd.elvetia.gameboxlib.stat;

import android.content.Context;

public class LcService {
    public static String getLc(Context p0) {
        return "";
    }
}
