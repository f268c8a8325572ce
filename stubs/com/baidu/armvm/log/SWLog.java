/*
 * Stand-in for the Baidu cloud-phone SDK's com.baidu.armvm.log.SWLog (vendor SDK, not served by
 * Maven Central). This is a stand-in, not the library: it writes to logcat.
 */
package com.baidu.armvm.log;

import android.util.Log;

public class SWLog {
    private SWLog() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logException(String tag, Exception e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
