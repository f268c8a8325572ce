// Stand-in for com.galtator.exsocket.engine.EngineClient, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.engine;

public class EngineClient {

    public static class OnEngineConnectListener {
        public void onConnected() {
        }
        public void onDisconnected() {
        }
    }
}
