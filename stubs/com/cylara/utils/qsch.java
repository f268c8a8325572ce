// Stand-in for com.cylara.utils.qsch, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

import android.content.Context;

public class qsch {
    public static void galvonor(String p0, String p1) {
    }
    public static Context tech() {
        return null;
    }
}
