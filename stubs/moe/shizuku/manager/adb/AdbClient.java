/*
 * Stand-in for the Shizuku manager's moe.shizuku.manager.adb.AdbClient (an adb protocol client for
 * the device's own adb daemon; never published). This is a stand-in, not the original: it reaches the
 * connect service at host:port (the phone's wireless debugging stand-in, WirelessDebugging) in plain
 * lines instead of the adb protocol over TLS; a key that has not paired is refused.
 */
package moe.shizuku.manager.adb;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class AdbClient implements Closeable {
    private final String host;
    private final int port;
    private final AdbKey key;
    private Socket socket;
    private BufferedReader in;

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
        socket = new Socket(host, port);
        socket.getOutputStream().write((key.id + "\n").getBytes(StandardCharsets.UTF_8));
        in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        if (!"OKAY".equals(in.readLine())) {
            close();
            throw new ConnectException("adb at " + host + ":" + port + " refused the key: not paired");
        }
    }

    public void shellCommand(String command, ShellListener listener) throws IOException {
        if (in == null) {
            throw new ConnectException("not connected to adb");
        }
        socket.getOutputStream().write((command + "\n").getBytes(StandardCharsets.UTF_8));
        StringBuilder output = new StringBuilder();
        for (String line; (line = in.readLine()) != null; ) output.append(line).append('\n');
        if (output.length() > 0) listener.onOutput(output.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void close() throws IOException {
        in = null;
        if (socket != null) socket.close();
    }
}
