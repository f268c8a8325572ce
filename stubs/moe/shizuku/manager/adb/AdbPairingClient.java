/*
 * Stand-in for the Shizuku manager's moe.shizuku.manager.adb.AdbPairingClient (pairs with the
 * device's wireless-debugging service; never published). This is a stand-in, not the original:
 * there is no wireless-debugging service to reach, so start() fails with ConnectException.
 */
package moe.shizuku.manager.adb;

import java.io.IOException;
import java.net.ConnectException;

public class AdbPairingClient {
    private final String host;
    private final int port;
    private final String pairCode;
    private final AdbKey key;

    public AdbPairingClient(String host, int port, String pairCode, AdbKey key) {
        this.host = host;
        this.port = port;
        this.pairCode = pairCode;
        this.key = key;
    }

    public boolean start() throws IOException {
        throw new ConnectException("no wireless debugging service at " + host + ":" + port + " (stand-in)");
    }
}
