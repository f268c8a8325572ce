// Stand-in for com.nortetec.play.Util, missing from the stream playback SDK (com.nortetec): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.nortetec.play;

public class Util {
    public static int getVideoHeight() {
        return 0;
    }
    public static int getVideoWidth() {
        return 0;
    }
    public static boolean isVideoChanged() {
        return false;
    }
}
