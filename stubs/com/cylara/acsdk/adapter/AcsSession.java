// Stand-in for com.cylara.acsdk.adapter.AcsSession, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;

public class AcsSession {
    public static com.cylara.acsdk.adapter.AcsSession getInstance() {
        return null;
    }
    public MediaInfo getMediaInfo(int p0) {
        return null;
    }
    public Slot getSlot() {
        return null;
    }
    public Object sendFile(int p0, String p1, String p2, int p3) {
        return null;
    }
}
