// Stand-in for com.telribex.client.player.SessionController, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.telribex.client.player;

import org.json.JSONObject;

public class SessionController {
    public Object cleanup() {
        return null;
    }
    public static com.telribex.client.player.SessionController getInstance() {
        return null;
    }
    public Object setSlotFlag(String p0, int p1) {
        return null;
    }
    public Object setSlotProfile(JSONObject p0, int p1) {
        return null;
    }
    public Object setStreamParams(String p0, String p1) {
        return null;
    }
    public Object start() {
        return null;
    }
    public Object stop() {
        return null;
    }
}
