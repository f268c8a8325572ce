// Stand-in for com.cylara.acsdk.adapter.AcsAdapter, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;

public class AcsAdapter {
    public static int getFeature() {
        return 0;
    }
    public static com.cylara.acsdk.adapter.AcsAdapter getInstance() {
        return null;
    }
    public Slot getSlot() {
        return null;
    }
    public Object markPerf(AcsPerf p0, int p1) {
        return null;
    }
    public Object markPerf(Object p0, int p1) {
        return null;
    }
    public Object notifyFirstFrame() {
        return null;
    }
    public Object releaseControl() {
        return null;
    }
    public Object setProfile(int p0) {
        return null;
    }
    public Object setRecordInfo(MediaInfo p0) {
        return null;
    }
    public Object setRecordInfo(int p0, MediaInfo p1) {
        return null;
    }
    public Object setVideoSize(int p0, int p1) {
        return null;
    }
    public Object stopStream() {
        return null;
    }
}
