// Stand-in for com.nortetec.play.SWDataSource, missing from the stream playback SDK (com.nortetec): only the members
// the tree uses; it connects to nothing and does no engine work (no connection is ever open).
package com.nortetec.play;

public class SWDataSource implements KeyEventHandler {
    public Connection connection;

    public void onSurfaceReady() {
    }

    public static class Connection {
        public boolean isConnected() {
            return false;
        }
    }
}
