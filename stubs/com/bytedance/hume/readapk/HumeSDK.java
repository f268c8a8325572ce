/*
 * Stand-in for ByteDance's Hume channel SDK, com.bytedance.hume.readapk.HumeSDK (attribution: reads
 * a channel mark written into the installed APK; not served by Maven Central). This is a stand-in,
 * not the library: it finds no channel mark and answers an empty channel.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
