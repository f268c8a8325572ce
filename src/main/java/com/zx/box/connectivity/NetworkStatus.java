/*
 * Mutable snapshot of network type, connection and accessibility, posted as a LiveEvent payload;
 * setters return the same object for chaining and every accessor logs through BLog.
 */
package com.zx.box.connectivity;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.zx.box.log.BLog;

public class NetworkStatus implements LiveEvent {
    /**
     * Null until the first setType.
     */
    private ConnectivityManager.NetworkType type;

    public ConnectivityManager.NetworkType getType() {
        return type;
    }

    public NetworkStatus setType(ConnectivityManager.NetworkType type) {
        this.type = type;
        return this;
    }

    private boolean isAccessible;

    private boolean isConnected;

    public boolean isAccessible() {
        BLog.d( "isAccessible=" + isAccessible);
        return isAccessible;
    }

    public boolean isConnected() {
        BLog.d( "isConnected=" + isConnected);
        return isConnected;
    }

    /**
     * Logs the previous value, before assigning.
     */
    public NetworkStatus setAccessible(boolean accessible) {
        BLog.d( "isAccessible=" + isAccessible);
        isAccessible = accessible;
        return this;
    }

    public NetworkStatus setConnected(boolean connected) {
        BLog.d( "isConnected=" + isConnected);
        isConnected = connected;
        return this;
    }
}
