// Stand-in for com.cylara.utils.tech_2, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

import android.content.Context;

public class tech_2 {
    public static Context tech() {
        return null;
    }
}
