/*
 * Stand-in for the phone's own wireless debugging (adbd's pairing and connect services, which the Shizuku adb
 * classes find over mDNS and reach over TLS); not Shizuku code. While the setting "adb_wifi_enabled" is on, both
 * services run on this machine's loopback address. The pairing service expects the six-digit code it prints (as
 * the phone shows it under Wireless debugging > Pair device with pairing code) and trusts the key that pairs with
 * it; the connect service runs one shell command a connection for trusted keys only, in a small shell that keeps
 * the device_config values it is given (dumpsys activity settings reads them back).
 */
package moe.shizuku.manager.adb;

import android.content.Context;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class WirelessDebugging {
    static final String PAIRING = "_adb-tls-pairing._tcp";
    static final String CONNECT = "_adb-tls-connect._tcp";

    private static ServerSocket pairing;
    private static ServerSocket connect;
    private static String code;
    private static final Set<String> trusted = new HashSet<>();
    /** device_config values by "namespace/key"; Android 12's default limit of phantom processes. */
    private static final Map<String, String> config = new TreeMap<>(Map.of("activity_manager/max_phantom_processes", "32"));

    private WirelessDebugging() {
    }

    /** The pairing code the phone shows (printed when the pairing service starts); null before. */
    public static synchronized String pairingCode() {
        return code;
    }

    /** The port of the service of {@code type} on this machine; -1 while wireless debugging is off. */
    static synchronized int port(Context context, String type) throws IOException {
        if (Settings.Global.getInt(context.getContentResolver(), "adb_wifi_enabled", 0) != 1) return -1;
        if (pairing == null) {
            code = String.format("%06d", new SecureRandom().nextInt(1000000));
            pairing = serve(WirelessDebugging::pair);
            connect = serve(WirelessDebugging::shell);
            System.out.println("[device] Wireless debugging: pairing code " + code + " (pairing service at "
                    + pairing.getInetAddress().getHostAddress() + ":" + pairing.getLocalPort() + ")");
        }
        ServerSocket service = PAIRING.equals(type) ? pairing : CONNECT.equals(type) ? connect : null;
        return service == null ? -1 : service.getLocalPort();
    }

    private interface Session {
        void run(BufferedReader in, OutputStream out) throws IOException;
    }

    private static ServerSocket serve(Session session) throws IOException {
        ServerSocket server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Socket s = server.accept();
                    Thread c = new Thread(() -> {   // each connection on its own, as adbd serves them: one left open blocks no other
                        try (s) {
                            session.run(new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)), s.getOutputStream());
                        } catch (IOException e) {
                            // one connection failed; the service keeps listening
                        }
                    }, "adbd " + server.getLocalPort() + " connection");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    // the accept failed; the service keeps listening
                }
            }
        }, "adbd " + server.getLocalPort());
        t.setDaemon(true);
        t.start();
        return server;
    }

    /** Pairing: the client sends the code and its key; a right code makes the key trusted. */
    private static void pair(BufferedReader in, OutputStream out) throws IOException {
        String given = in.readLine();
        String key = in.readLine();
        boolean ok;
        synchronized (WirelessDebugging.class) {
            ok = code.equals(given) && key != null;
            if (ok) trusted.add(key);
        }
        out.write((ok ? "OKAY\n" : "FAIL\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Connect: the client sends its key, then one command line; a trusted key gets the command's output. */
    private static void shell(BufferedReader in, OutputStream out) throws IOException {
        String key = in.readLine();
        boolean ok;
        synchronized (WirelessDebugging.class) {
            ok = trusted.contains(key);
        }
        out.write((ok ? "OKAY\n" : "FAIL\n").getBytes(StandardCharsets.UTF_8));
        String line = ok ? in.readLine() : null;
        if (line != null) out.write(run(line).getBytes(StandardCharsets.UTF_8));
    }

    /** The device's shell: commands separated by ';', each optionally piped through grep. */
    private static synchronized String run(String line) {
        StringBuilder out = new StringBuilder();
        for (String command : line.split(";")) {
            String[] pipe = command.split("\\|");
            String text = exec(pipe[0].trim().split("\\s+"));
            for (int i = 1; i < pipe.length; i++) text = grep(pipe[i].trim().split("\\s+"), text);
            out.append(text);
        }
        return out.toString();
    }

    private static String grep(String[] a, String text) {
        if (!a[0].endsWith("grep") || a.length != 2) return "/system/bin/sh: " + a[0] + ": inaccessible or not found\n";
        StringBuilder kept = new StringBuilder();
        for (String l : text.split("\n")) if (l.contains(a[1])) kept.append(l).append('\n');
        return kept.toString();
    }

    private static String exec(String[] a) {
        String name = a[0].substring(a[0].lastIndexOf('/') + 1);
        if (name.equals("device_config") && a.length == 5 && a[1].equals("put")) {
            config.put(a[2] + "/" + a[3], a[4]);
            return "";
        }
        if (name.equals("device_config") && a.length == 3 && a[1].equals("set_sync_disabled_for_tests")) return "";
        if (name.equals("dumpsys") && a.length == 3 && a[1].equals("activity") && a[2].equals("settings")) {
            StringBuilder out = new StringBuilder("ACTIVITY MANAGER SETTINGS (dumpsys activity settings) activity_manager_constants:\n");
            config.forEach((k, v) -> {
                if (k.startsWith("activity_manager/")) out.append("  ").append(k.substring(17)).append('=').append(v).append('\n');
            });
            return out.toString();
        }
        return "/system/bin/sh: " + a[0] + ": inaccessible or not found\n";
    }
}
