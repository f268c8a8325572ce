/*
 * Stand-in for the Shizuku manager's moe.shizuku.manager.adb.AdbClient (an adb protocol client for
 * the device's own adb daemon; never published). This is a stand-in, not the original: there is no
 * adb daemon to reach here, so connect() fails with ConnectException and no shell command runs.
 */
package moe.shizuku.manager.adb;

import java.io.Closeable;
import java.io.IOException;
import java.net.ConnectException;

public class AdbClient implements Closeable {
    private final String host;
    private final int port;
    private final AdbKey key;
    private boolean connected;

    /** Receives the output of a shell command. */
    public interface ShellListener {
        void onOutput(byte[] output);
    }

    public AdbClient(String host, int port, AdbKey key) {
        this.host = host;
        this.port = port;
        this.key = key;
    }

    public void connect() throws IOException {
        throw new ConnectException("no adb daemon at " + host + ":" + port + " (stand-in)");
    }

    public void shellCommand(String command, ShellListener listener) throws IOException {
        if (!connected) {
            throw new ConnectException("not connected to adb (stand-in)");
        }
    }

    @Override
    public void close() {
        connected = false;
    }
}
