/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.GSYVideoType (video player library,
 * not served by Maven Central). This is a stand-in, not the library: it keeps the chosen display
 * type (how a video would fill its view).
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 4;

    private static int showType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
