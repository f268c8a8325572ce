// Stand-in for com.telribex.client.player.PlayerSession, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.telribex.client.player;

import android.os.Bundle;
import org.json.JSONObject;

public class PlayerSession {
    public static com.telribex.client.player.PlayerSession getInstance() {
        return null;
    }
    public boolean isSettingUp() {
        return false;
    }
    public boolean isSetupPending() {
        return false;
    }
    public Object onExtraMessage(JSONObject p0) {
        return null;
    }
    public Object setControl(boolean p0) {
        return null;
    }
    public Object setFailed(boolean p0) {
        return null;
    }
    public Object setFloatWindow(boolean p0) {
        return null;
    }
    public Object setStarting(boolean p0) {
        return null;
    }
    public Object start(Bundle p0) {
        return null;
    }
    public Object useDefaultPlayer() {
        return null;
    }
}
