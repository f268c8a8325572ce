// Stand-in for com.yd.elvetia.gameboxlib.utils.NetworkUtils, missing from the cloud game box client SDK (com.yd): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.yd.elvetia.gameboxlib.utils;

import android.content.Context;
import java.net.HttpURLConnection;

public class NetworkUtils {
    public static HttpURLConnection openHttpURLConnection(Context p0, String p1) {
        return null;
    }
}
