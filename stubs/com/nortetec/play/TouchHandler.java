// Stand-in for com.nortetec.play.TouchHandler, missing from the stream playback SDK (com.nortetec): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.nortetec.play;

import android.graphics.Point;
import android.view.MotionEvent;
import elvetia.gamebox.PlaySurfaceView;

public class TouchHandler {
    public TouchHandler(SWDataSource p0, byte[] p1, KeyEventHandler p2, PlaySurfaceView p3) {
    }
    public boolean handleTouch(MotionEvent p0, Point p1, boolean p2) {
        return false;
    }
    public void release() {
    }
}
