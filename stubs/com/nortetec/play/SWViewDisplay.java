// Stand-in for com.nortetec.play.SWViewDisplay, missing from the stream playback SDK (com.nortetec): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.nortetec.play;

public class SWViewDisplay {

    public static class OnScreenRotationChangedListener {
    }
}
