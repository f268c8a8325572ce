// Stand-in for com.cylara.utils.ContextHolder, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

import android.content.Context;

public class ContextHolder {
    public static Context getContext() {
        return null;
    }
}
