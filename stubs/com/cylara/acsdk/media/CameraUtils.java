// Stand-in for com.cylara.acsdk.media.CameraUtils, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

import android.hardware.Camera;

public class CameraUtils {
    public static int adjustFrameRate(int p0, int p1) {
        return 0;
    }
    public static Camera.Parameters buildFocusParameters(Object p0, Object p1, Camera.Parameters p2) {
        return null;
    }
    public static int findCameraId(int p0) {
        return 0;
    }
    public static String findFocusMode(Camera p0, boolean p1) {
        return "";
    }
    public static int[] findPreviewSize(int p0, int p1, int p2) {
        return null;
    }
    public static int getDisplayOrientation(Object p0, int p1) {
        return 0;
    }
    public static float getPinchDistance(Object p0) {
        return 0f;
    }
    public static void zoom(Camera p0, boolean p1) {
    }
}
