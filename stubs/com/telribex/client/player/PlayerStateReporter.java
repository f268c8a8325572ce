// Stand-in for com.telribex.client.player.PlayerStateReporter, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.telribex.client.player;

public class PlayerStateReporter {
    public static com.telribex.client.player.PlayerStateReporter get() {
        return null;
    }
    public Object recordConnected() {
        return null;
    }
    public Object recordError(int p0) {
        return null;
    }
    public Object recordNativeStatus(int p0) {
        return null;
    }
}
