// Stand-in for com.cylara.acsdk.adapter.AcsClient, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

import com.cylara.acsdk.core.Slot;
import org.json.JSONObject;

public class AcsClient {
    public static com.cylara.acsdk.adapter.AcsClient getInstance() {
        return null;
    }
    public Slot getSlot() {
        return null;
    }
    public Object reconfigure(int p0) {
        return null;
    }
    public Object sendFile(int p0, String p1, String p2, int p3) {
        return null;
    }
    public Object sendInts(int[] p0) {
        return null;
    }
    public Object sendMessage(JSONObject p0) {
        return null;
    }
}
