// Stand-in for com.cylara.acsdk.core.MediaInfo, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.core;

import android.os.Bundle;

public class MediaInfo {
    public Object bitrate;
    public Object bitsPerSample;
    public int channels;
    public int codec;
    public int fps;
    public int frameOrientation;
    public Object height;
    public boolean iframeInterval;
    public int orientation;
    public int qmax;
    public int sampleRate;
    public Object width;
    public void applyExtras(int p0, Bundle p1) {
    }
    public void copyFrom(int p0, com.cylara.acsdk.core.MediaInfo p1) {
    }
    public Object describe(int p0) {
        return null;
    }
    public boolean differsFrom(int p0, com.cylara.acsdk.core.MediaInfo p1) {
        return false;
    }
    public static Object frameAspectName(int p0) {
        return null;
    }
    public static int frameAspectOf(int p0, int p1) {
        return getAspect(p0, p1);
    }
    public static int getAspect(int p0, int p1) {
        return 0;
    }
    public static com.cylara.acsdk.core.MediaInfo init(int p0, Bundle p1) {
        return null;
    }
    public static com.cylara.acsdk.core.MediaInfo parse(int p0, Bundle p1) {
        return null;
    }
    public static int parseFrameAspect(String p0) {
        return 0;
    }
    public void reset() {
    }
    public Bundle toBundle(int p0, Bundle p1) {
        return null;
    }
}
