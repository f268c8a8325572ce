// Stand-in for com.cylara.acsdk.media.MediaUtils, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

import android.hardware.Camera;
import android.media.MediaCodec;
import android.view.Surface;

public class MediaUtils {
    public static Object formatOrientation(int p0, int p1, int p2) {
        return null;
    }
    public static void pause(Object p0, MediaCodec p1) {
    }
    public static void release(Object p0, Camera p1) {
    }
    public static void release(Object p0, MediaCodec p1) {
    }
    public static void release(Object p0, Surface p1) {
    }
    public static MediaCodec start(Object p0) {
        return null;
    }
    public static MediaCodec start(Object p0, Camera p1) {
        return null;
    }
    public static void stop(Object p0, Camera p1) {
    }
}
