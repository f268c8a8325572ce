/*
 * Stand-in for ByteDance/Volcengine AppLog's com.bytedance.applog.AppLog (analytics SDK, not served
 * by Maven Central). This is a stand-in, not the library: it records and sends nothing.
 */
package com.bytedance.applog;

import android.app.Activity;

public class AppLog {
    private AppLog() {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
