/*
 * Starts hardware service components on request from a local socket. A background thread named
 * "HWService" binds the "ManagerService" socket. For each connection it reads one int and starts
 * service classes chosen by how many connections came before. launchService builds the Intent
 * extras from the VM paths and Android version, and starts the service in the foreground on API 26
 * and above.
 */
package com.galtator.core;

import android.content.Context;
import android.content.Intent;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.Build;

import com.galtator.core.hwservice.HWServiceFactory;
import com.galtator.model.AndroidVersion;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class HwServiceLauncher {
    /**
     * Returns as soon as the thread is started; all socket work happens on that thread. The
     * arguments are captured once and passed unchanged to every service launch.
     */
    public static void startHwServiceListener(final Context context, final String dataDir, final String romRootDir, final boolean isLeft64, final AndroidVersion version) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    String path = "ManagerService";
                    LocalServerSocket server = null;
                    boolean flag = true;
                    // Retries binding with no delay until it succeeds. On failure server is still
                    // null, so the close attempt throws a NullPointerException, which is caught,
                    // and the loop tries again.
                    do {
                        try {
                            server = new LocalServerSocket(path);
                            flag = false;
                        } catch (IOException e) {
                            try {
                                server.close();
                            } catch (NullPointerException ignored) {
                            }
                        }
                    } while (flag);
                    // Counts the connections handled so far, starting at 1. The first connection
                    // starts service classes 1 through 4, and each later one starts a single class
                    // three above the counter: the second connection gets class 5, the third gets
                    // class 6.
                    int lastRunningAndroidId = 1;
                    while (true) {
                        LocalSocket socket = server.accept();
                        try {
                            InputStream stream = socket.getInputStream();
                            DataInputStream dataInputStream = new DataInputStream(stream);
                            // Each connection carries one big-endian int, which becomes the
                            // Android id for every service started for it. If fewer than four
                            // bytes arrive, readInt throws, nothing is started and the counter
                            // does not advance.
                            int androidId = dataInputStream.readInt();
                            if (lastRunningAndroidId == 1) {
                                startHwService(context, HWServiceFactory.getServiceClass(1), androidId, dataDir, romRootDir, isLeft64, version);
                                startHwService(context, HWServiceFactory.getServiceClass(2), androidId, dataDir, romRootDir, isLeft64, version);
                                startHwService(context, HWServiceFactory.getServiceClass(3), androidId, dataDir, romRootDir, isLeft64, version);
                                startHwService(context, HWServiceFactory.getServiceClass(4), androidId, dataDir, romRootDir, isLeft64, version);
                            } else {
                                startHwService(context, HWServiceFactory.getServiceClass(lastRunningAndroidId + 3), androidId, dataDir, romRootDir, isLeft64, version);
                            }
                            lastRunningAndroidId++;
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // The socket is closed after its int has been read, whether or not the
                            // launch succeeded.
                            try {
                                socket.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.setName("HWService");
        thread.start();
    }

    /**
     * Public entry point that forwards to launchService. The raw Class parameter accepts whatever
     * HWServiceFactory returns.
     */
    public static void startHwService(Context context, Class clazz, int androidId, String dataDir, String romRootDir, boolean isLeft64, AndroidVersion version) {
        launchService(context, clazz, androidId, dataDir, romRootDir, isLeft64, version);
    }

    public static String stubName = "SHENG";

    /**
     * engineType is 5 unless the version is ANDROID_7_1. That version sets engineType to 7 and
     * also adds the "isZygote64" extra, holding androidId, and the "is64bit" extra. "name" is
     * always "m1".
     */
    private static <T> void launchService(Context context, Class<T> hwService, int androidId, String dataDir, String romRootDir, boolean isLeft64, AndroidVersion version) {
        Intent intent = new Intent(context, hwService);
        int engineType = 5;
        switch (version) {
            case ANDROID_7_1:
                engineType = 7;
                intent.putExtra("isZygote64", androidId);
                intent.putExtra("is64bit", isLeft64);
                break;
            default:
                break;
        }
        intent.putExtra("name", "m1");
        intent.putExtra("engine", engineType);
        intent.putExtra("dataDir", dataDir);
        intent.putExtra("romRootDir", romRootDir);
        // From API 26 on, a background app must start services with startForegroundService, and
        // the started service must then call startForeground promptly or the system stops it.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
