// Stand-in for com.telribex.client.player.ProfileStore, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.telribex.client.player;

import org.json.JSONObject;

public class ProfileStore {
    public static com.telribex.client.player.ProfileStore getInstance() {
        return null;
    }
    public int update(JSONObject p0) {
        return 0;
    }
}
