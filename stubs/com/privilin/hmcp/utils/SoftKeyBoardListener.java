// Stand-in for com.privilin.hmcp.utils.SoftKeyBoardListener, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.utils;

import android.app.Activity;

public class SoftKeyBoardListener {
    public static Object setListener(Activity p0, OnSoftKeyBoardChangeListener p1) {
        return null;
    }

    public static class OnSoftKeyBoardChangeListener {
        public void keyBoardFlowMode() {
        }
        public void keyBoardShowHeight(int p0) {
        }
    }
}
