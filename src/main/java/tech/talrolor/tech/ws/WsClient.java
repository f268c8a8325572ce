/*
 * Wraps one WebSocket client connection and turns its callbacks into overridable hooks. open
 * builds the URL with an encoded query, and when no client exists connect creates a SocketClient,
 * adds the TLS socket factory from setKeyStore if one is set, and starts connecting. opened turns
 * true on the open callback and connected on the first ping after that; close, error and an
 * explicit close clear both. After a close callback, a task releases that same client by hash and
 * sets retryAt ten seconds ahead. connect and closeClient both lock this instance while replacing
 * or clearing client.
 */
package tech.talrolor.tech.ws;

import android.os.SystemClock;

import com.cylara.utils.LogUtil;
import com.cylara.utils.TaskExecutor;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

import tech.tech.Connection;
import tech.tech.client.SocketClient;
import tech.tech.framing.Frame;
import tech.tech.handshake.Handshake;

public class WsClient {
    public final String tag;
    public SocketClient client;
    /**
     * True once a ping arrives after opening; isOpen reports opened, not this.
     */
    public boolean connected;
    public boolean opened;
    /**
     * elapsedRealtime deadline, set ten seconds after a close callback has released the client.
     */
    public long retryAt;
    /**
     * Takes effect only if set before connect builds the client.
     */
    public SSLContext sslContext;

    public WsClient(String tag) {
        this.tag = tag;
    }

    public final boolean isOpen() {
        return this.opened;
    }

    /**
     * A clientHash below zero closes whatever client is current; otherwise only the client whose
     * hashCode matches is closed, so a late task from an old client can't drop a newer one.
     * Returns true only when a close was tried and threw nothing.
     */
    private boolean closeClient(long waitMs, int clientHash) {
        boolean result;
        synchronized (this) {
            this.connected = false;
            this.opened = false;
            if (this.client == null || clientHash >= 0 && clientHash != this.client.hashCode()) {
                result = false;
            } else {
                result = true;
                try {
                    // waitMs 0 asks for a non-blocking close. Otherwise closeBlocking waits up to
                    // waitMs, and if that times out, closeConnection forces the link down with
                    // code 1000.
                    if (waitMs == 0) {
                        LogUtil.i(this.tag, "client.close() -1");
                        this.client.close();
                        LogUtil.i(this.tag, "client.close() -2");
                    } else {
                        LogUtil.i(this.tag, "client.closeBlocking() -1");
                        boolean closed = this.client.closeBlocking(waitMs);
                        LogUtil.i(this.tag, "client.closeBlocking() -2");
                        if (!closed) {
                            LogUtil.i(this.tag, "client.closeConnection() -1");
                            this.client.closeConnection(1000, "");
                            LogUtil.i(this.tag, "client.closeConnection() -2");
                        }
                    }
                }
                catch (Exception e) {
                    LogUtil.e(this.tag, e.toString());
                    e.printStackTrace();
                    result = false;
                }
                finally {
                    // Cleared even on failure, so the next open can build a fresh client.
                    this.client = null;
                }
            }
            return result;
        }
    }

    private void connect(String url) {
        synchronized (this) {
            this.connected = false;
            this.opened = false;
            try {
                LogUtil.i(this.tag, "wsOpen(" + url + ")");
                (this.client = new SocketClient(new URI(url)) {

                    private String logPrefix() {
                        return "[" + describe() + "]";
                    }

                    @Override
                    public void onWebsocketPong(Connection connection, Frame frame) {
                        // A pong reports the link alive through onConnected; it doesn't set
                        // connected.
                        WsClient.this.onConnected();
                    }

                    @Override
                    public void onReadyStateChanged(Connection connection, int readyState) {
                        WsClient.this.onReadyState(readyState);
                    }

                    @Override
                    public void onWebsocketPing(Connection connection, Frame frame) {
                        super.onWebsocketPing(connection, frame);
                        // the first ping after opening confirms the connection
                        if (WsClient.this.opened && !WsClient.this.connected) {
                            WsClient.this.connected = true;
                            WsClient.this.onReady();
                        }
                    }

                    @Override
                    public void onOpen(Handshake handshake) {
                        LogUtil.i(WsClient.this.tag, logPrefix() + "[onOpen]");
                        // Set before onOpened, so the hook and isOpen already see the open state.
                        WsClient.this.opened = true;
                        WsClient.this.onOpened();
                    }

                    @Override
                    public void onMessage(String message) {
                        try {
                            // Text frames must be JSON; parse errors and exceptions from
                            // onJsonMessage are logged and dropped.
                            JSONObject json = new JSONObject(message);
                            WsClient.this.onJsonMessage(json);
                        }
                        catch (Exception e) {
                            LogUtil.e(WsClient.this.tag, e.toString());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onMessage(ByteBuffer bytes) {
                        WsClient.this.onBinaryMessage(bytes);
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        LogUtil.i(WsClient.this.tag, logPrefix() + "[onClose] " + code + "," + reason + "," + remote);
                        WsClient.this.connected = false;
                        WsClient.this.opened = false;
                        WsClient.this.onClosed(code, reason);
                        // This is the socket client's own hashCode, the value closeClient
                        // compares.
                        int clientHash = hashCode();
                        TaskExecutor.getInstance().execute(new Runnable() {

                            @Override
                            public void run() {
                                // release this client and wait 10 s before the next attempt
                                if (WsClient.invokeClose(WsClient.this, 0L, clientHash)) {
                                    WsClient.this.retryAt = SystemClock.elapsedRealtime() + 10000L;
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Exception e) {
                        LogUtil.i(WsClient.this.tag, logPrefix() + "[onError] " + e.toString());
                        WsClient.this.connected = false;
                        WsClient.this.opened = false;
                        WsClient.this.onFailure(e);
                    }
                }).setTcpNoDelay(true);
                if (this.sslContext != null) {
                    this.client.setSocketFactory(this.sslContext.getSocketFactory());
                }
                LogUtil.i(this.tag, "client.connect() " + this.client.hashCode());
                this.client.connect();
            }
            catch (Exception e) {
                LogUtil.e(this.tag, e.toString());
                e.printStackTrace();
            }
        }
    }

    public void open(String url, Map<String, String> fields) {
        StringBuilder sb = new StringBuilder(url);
        if (url.indexOf("/", 5) < 0) {
            sb.append("/");
        }
        try {
            if (fields != null) {
                if (!fields.isEmpty()) {
                    sb.append("?");
                    // Keys go in as given and values are URL-encoded as UTF-8, so a:"x y" yields
                    // ?a=x+y; the trailing & is removed afterwards.
                    for (Map.Entry<String, String> itm : fields.entrySet()) {
                        sb.append(itm.getKey()).append("=");
                        sb.append(URLEncoder.encode(itm.getValue(), "UTF-8"));
                        sb.append("&");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                }
            }
        }
        catch (Exception e) {
            LogUtil.e(this.tag, e.toString());
            e.printStackTrace();
        }
        // An existing client, open or not, makes open do nothing, so close must release it first.
        if (this.client == null) {
            this.connect(sb.toString());
        }
    }

    public void onReady() {
    }

    public void send(String info) {
        // Reads the field once, so a concurrent close that nulls it can't cause a null dereference
        // between the check and send.
        SocketClient current = this.client;
        if (current != null) {
            current.send(info);
        }
    }

    public void close(long timeout) {
        // -1 skips the hash check and closes the current client.
        this.closeClient(timeout, -1);
    }

    public void onJsonMessage(JSONObject msg) {
        // Throws NullPointerException unless a subclass overrides it, and so do the other hooks
        // written as throw null.
        throw null;
    }

    public void onBinaryMessage(ByteBuffer bytes) {
        throw null;
    }

    public void onReadyState(int event) {
    }

    public void onClosed(int code, String reason) {
        // Runs after both flags are cleared and before the release task is queued.
        throw null;
    }

    public void onOpened() {
        throw null;
    }

    public void onConnected() {
    }

    public void onFailure(Exception e) {
        e.printStackTrace();
    }

    /**
     * The same store supplies the client key and the trusted certificates. A null store, a null
     * password or any init failure leaves sslContext null, so connect sets no socket factory.
     */
    public void setKeyStore(KeyStore store, String storePwd) {
        try {
            if (store == null) {
                this.sslContext = null;
                return;
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, storePwd.toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(store);
            this.sslContext = SSLContext.getInstance("TLS");
            this.sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        }
        catch (Exception e) {
            LogUtil.e(this.tag, e.toString());
            e.printStackTrace();
            this.sslContext = null;
        }
    }

    public WsClient() {
        this("WsClient");
    }

    /**
     * Static entry that the close-callback task uses to reach closeClient.
     */
    public static boolean invokeClose(WsClient wsClient, long waitMs, int clientHash) {
        return wsClient.closeClient(waitMs, clientHash);
    }
}
