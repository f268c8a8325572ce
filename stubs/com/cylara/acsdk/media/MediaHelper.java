// Stand-in for com.cylara.acsdk.media.MediaHelper, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

import android.os.Bundle;
import com.cylara.acsdk.core.MediaInfo;
import org.json.JSONObject;

public class MediaHelper {
    public static Object flagsName(int p0) {
        return null;
    }
    public static int nativeGetTexRotation(MediaInfo p0, int p1, int p2) {
        return 0;
    }
    public static Object orientationName(int p0) {
        return null;
    }
    public static Object rotationName(int p0) {
        return null;
    }
    public static int sampleRateIndex(int p0) {
        return 0;
    }
    public static Bundle toBundle(JSONObject p0, Bundle p1) {
        return null;
    }
    public static void writeAdtsHeader(byte[] p0, int p1, int p2, int p3, int p4) {
    }
}
