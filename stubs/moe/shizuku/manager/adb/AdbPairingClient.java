/*
 * Stand-in for the Shizuku manager's moe.shizuku.manager.adb.AdbPairingClient (pairs with the
 * device's wireless-debugging service; never published). This is a stand-in, not the original: it hands
 * the code and its key to the pairing service at host:port (the phone's wireless debugging stand-in,
 * WirelessDebugging) in plain lines instead of SPAKE2 over TLS; a wrong code is refused.
 */
package moe.shizuku.manager.adb;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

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

    public boolean start() throws IOException, AdbInvalidPairingCodeException {
        try (Socket socket = new Socket(host, port)) {
            socket.getOutputStream().write((pairCode + "\n" + key.id + "\n").getBytes(StandardCharsets.UTF_8));
            String answer = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
            if ("FAIL".equals(answer)) throw new AdbInvalidPairingCodeException();
            return "OKAY".equals(answer);
        }
    }
}
