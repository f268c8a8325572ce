// Stand-in for tech.quaroro.tech.websocket.WsConnection, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.quaroro.tech.websocket;

import java.nio.ByteBuffer;
import java.util.Map;
import org.json.JSONObject;

public class WsConnection {
    public String logTag;
    public void closeDelayed(long p0) {
    }
    public boolean isConnected() {
        return false;
    }
    public void onClose(int p0, String p1) {
    }
    public void onError(Exception p0) {
    }
    public void onMessage(ByteBuffer p0) {
    }
    public void onMessage(JSONObject p0) {
    }
    public void onOpen() {
    }
    public void open(String p0, Map<String,String> p1) {
    }
    public void send(String p0) {
    }
    public void setCertificate(Object p0, String p1) {
    }
}
