// Stand-in for com.telribex.client.player.SessionReporter, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.telribex.client.player;

import android.os.Bundle;

public class SessionReporter {
    public static com.telribex.client.player.SessionReporter getInstance() {
        return null;
    }
    public Object init(Bundle p0) {
        return null;
    }
    public Object reportFailure(int p0, String p1) {
        return null;
    }
    public Object setIdleTime(int p0) {
        return null;
    }
}
