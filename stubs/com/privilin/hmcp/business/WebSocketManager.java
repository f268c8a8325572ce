// Stand-in for com.privilin.hmcp.business.WebSocketManager, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.business;

public class WebSocketManager {

    public static class SimpleAccessConnectionHandler {
        public void onConnect(boolean p0) {
        }
        public void onDisconnect(int p0, String p1, boolean p2) {
        }
        public void onHeartBeatSuccess() {
        }
        public void onTextMessage(String p0) {
        }
    }
}
