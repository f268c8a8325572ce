// Stand-in for tech.tech.client.SocketClient, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.tech.client;

import java.net.URI;
import java.nio.ByteBuffer;
import tech.tech.Connection;
import tech.tech.framing.Frame;
import tech.tech.handshake.Handshake;

public class SocketClient {
    private final URI uri;

    public SocketClient(URI p0) {
        this.uri = p0;
    }
    public String describe() {
        return String.valueOf(uri);
    }
    public void close() {
    }
    public boolean closeBlocking(long p0) {
        return false;
    }
    public void closeConnection(int p0, String p1) {
    }
    public void connect() {
    }
    public void onClose(int p0, String p1, boolean p2) {
    }
    public void onError(Exception p0) {
    }
    public void onMessage(String p0) {
    }
    public void onMessage(ByteBuffer p0) {
    }
    public void onOpen(Handshake p0) {
    }
    public void onReadyStateChanged(Connection p0, int p1) {
    }
    public void onWebsocketPing(Connection p0, Frame p1) {
    }
    public void onWebsocketPong(Connection p0, Frame p1) {
    }
    public void send(String p0) {
    }
    public void setSocketFactory(javax.net.SocketFactory p0) {
    }
    public Object setTcpNoDelay(boolean p0) {
        return null;
    }
}
