// Stand-in for com.cylara.acsdk.media.HexUtils, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

import android.view.MotionEvent;
import android.view.View;

public class HexUtils {
    public Object focusArea;
    public Object motionEvent;
    public HexUtils(View p0, MotionEvent p1) {
    }
    public void release() {
    }
}
