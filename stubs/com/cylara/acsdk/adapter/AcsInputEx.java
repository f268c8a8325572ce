// Stand-in for com.cylara.acsdk.adapter.AcsInputEx, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

import android.view.MotionEvent;
import android.view.View;

public class AcsInputEx {
    public static void activate() {
    }
    public boolean onTouch(View p0, MotionEvent p1) {
        return false;
    }
    public static void sendKey(int p0) {
    }
    public static void sendKeyData(byte[] p0, int p1) {
    }
    public static void setControlEnabled(boolean p0) {
    }
    public static void setScreenMode(int p0, int p1) {
    }
    public static void setTouchMode(int p0) {
    }
}
