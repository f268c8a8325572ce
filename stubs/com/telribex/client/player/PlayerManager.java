// Stand-in for com.telribex.client.player.PlayerManager, missing from the ISV cloud-phone client SDK
// (com.telribex): the player bound to the player view, with the parameters the session was started
// with. Nothing plays here; release and stopRetrying only reset its state.
package com.telribex.client.player;

import android.content.pm.ActivityInfo;

public final class PlayerManager {

    private static final PlayerManager INSTANCE = new PlayerManager();

    private StartParams startParams = new StartParams();
    private boolean retrying;

    private PlayerManager() {
    }

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public StartParams getStartParams() {
        return startParams;
    }

    public void release() {
        startParams = new StartParams();
    }

    public void stopRetrying() {
        retrying = false;
    }

    public boolean isRetrying() {
        return retrying;
    }

    /** Parameters of the current start. */
    public static final class StartParams {
        public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }
}
