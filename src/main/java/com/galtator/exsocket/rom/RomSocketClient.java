/*
 * Client end of the channel to the engine. The constructor starts a background thread that retries
 * until it reaches the engine, either over a loopback TCP socket whose port comes from prctl or
 * over a filesystem-namespace Unix socket at a fixed path. Once connected, the socket is wrapped
 * in a RomSocketConnection with the shared queue. Each send method forwards to that connection, or
 * does nothing while none exists. The connecting flag stops reconnect from starting a second
 * connect thread while one is retrying.
 */
package com.galtator.exsocket.rom;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Build;
import android.system.Os;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.utils.DebugLog;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;

public class RomSocketClient implements RomClient {
    private static final String logTag = "EXVMOSROM";
    private static RomSocketClient instance;
    /**
     * Null until a connect task succeeds. It is written on the connect thread and read by the send
     * methods.
     */
    private RomSocketConnection clientSession = null;
    private LocalSocket localSocket = null;
    private Socket socket = null;
    /**
     * Holds the tcpPort argument. It is used only in log text and handed to each new session.
     */
    private int socketId;
    /**
     * Chosen once in the constructor; reconnect starts the same kind of task.
     */
    private boolean useKernel;
    private LinkedBlockingQueue<Object> queue;
    /**
     * Volatile so reconnect on another thread sees it. Both connect tasks set it while they retry.
     */
    private volatile boolean connecting = false;

    /**
     * Returns before any connection exists, so sends made right after construction are silently
     * dropped.
     */
    public RomSocketClient(LinkedBlockingQueue<Object> queue, int tcpPort, boolean useKernel) {
        this.queue = queue;
        this.socketId = tcpPort;
        this.useKernel = useKernel;
        if (useKernel) {
            new Thread(new KernelConnectTask()).start();
        } else {
            new Thread(new LocalConnectTask("/dev/socket/socket/ex_engine")).start();
        }
    }


    /**
     * Returns recordPong's result, or 0 when no session exists yet.
     */
    public int writeMessage(String data) {
        if (clientSession != null) {
            return clientSession.recordPong(data);
        }
        return 0;
    }

    @Override
    public void sendFormRequest(int game, int tcpPort) {
        // Appends tcpPort and then a fixed text after the request header, so the receiver reads
        // them in that order after type, code and serial.
        RomRequest request = new RomRequest(25);
        request.mParcel.writeInt(tcpPort);
        request.mParcel.writeString("form rom!");
        sendRequest(game,request);
    }

    public class KernelConnectTask implements Runnable {

        @Override
        public void run() {
            // android.system.Os exists only from API 21, so on older devices the task ends without
            // setting connecting or connecting at all.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                return;
            connecting = true;
            try {
                int connectAttempt = 0;
                // Passed to prctl as the option. The port comes back as the return value, and zero
                // or below means it is not available yet, which loops back to another query.
                int PRCTL_GET_ENGINESOCKET_PORT = 1347375700;
                // Milliseconds slept between both port queries and connect attempts.
                int polltimeout = 400;
                // 连接失败时重新查询端口
                while (true) {
                    int attempt = 0;
                    while (true) {
                        int port = (int) Os.prctl(PRCTL_GET_ENGINESOCKET_PORT, 0, 0, 0, 0);
                        if (port > 0) {
                            if (ExConstants.DEBUG_LOG) {
                                DebugLog.d("exvmosR", "moe_ex get engineSession port = " + port);
                            }
                            try {
                                socket = new Socket("127.0.0.1", port);
                            } catch (IOException ex) {
                                if (ExConstants.DEBUG_LOG) {
                                    DebugLog.e("exvmosR", "kernel client connect failure " + ex.getMessage());
                                }
                                if (socket != null)
                                    socket.close();
                                // Attempts 0 to 7 each log a retry, attempt 8 logs once that
                                // retries continue silently, and later attempts log nothing.
                                // Retrying itself never stops.
                                if (connectAttempt == 8) {
                                    if (ExConstants.DEBUG_LOG) {
                                        DebugLog.d("exvmosR",
                                                "Couldn't find '" + socketId + "' socket after " + connectAttempt + " times, continuing to retry silently");
                                    }
                                } else if (connectAttempt >= 0 && connectAttempt < 8) {
                                    if (ExConstants.DEBUG_LOG) {
                                        DebugLog.d("exvmosR",
                                                "Couldn't find '" + socketId + "' socket; retrying after timeout");
                                    }
                                }

                                try {
                                    Thread.sleep(polltimeout);
                                } catch (InterruptedException ex3) {
                                }
                                connectAttempt++;
                                // Leaves only the inner loop. The outer loop resets attempt and
                                // queries the port again, while connectAttempt keeps counting
                                // across rounds.
                                break;
                            }
                            if (ExConstants.DEBUG_LOG) {
                                DebugLog.d("exvmosR", "kernel client connect ok");
                            }
                            connecting = false;
                            // Session gets the TCP socket and a null local socket, the reverse of
                            // the local path.
                            clientSession = new RomSocketConnection(null, socket, "exvmosR", queue, socketId);
                            return;
                        }
                        // Same logging pattern as connectAttempt, but counting failed port queries
                        // within the current round.
                        if (attempt == 8) {
                            if (ExConstants.DEBUG_LOG) {
                                DebugLog.d("exvmosR", "Couldn't find '" + socketId + "' kernel socket port after " + attempt +
                                        " times, continuing to retry silently");
                            }
                        } else if (attempt >= 0 && attempt < 8 &&
                                ExConstants.DEBUG_LOG) {
                            DebugLog.d("exvmosR", "Couldn't find '" + socketId + "' kernel socket port; retrying after timeout");
                        }
                        try {
                            Thread.sleep(polltimeout);
                        } catch (InterruptedException ex) {
                        }
                        attempt++;
                    }
                }
            } catch (Exception e) {
                // Clearing the flag lets a later reconnect start a fresh task after an unexpected
                // failure.
                connecting = false;
                e.printStackTrace();
            }
        }
    }

    public class LocalConnectTask implements Runnable {
        public String socketPath;

        public LocalConnectTask(String socketPath) {
            this.socketPath = socketPath;
        }

        @Override
        public void run() {
            try {
                LocalSocketAddress sockAddr = null;
                int attempt = 0;
                while (true) {
                    // Set on every pass, so reconnect stays blocked for the whole retry loop.
                    connecting = true;
                    try {
                        // A new LocalSocket is made each attempt because the failed one is closed
                        // in the catch.
                        localSocket = new LocalSocket();

                        sockAddr = new LocalSocketAddress(socketPath, LocalSocketAddress.Namespace.FILESYSTEM);

                        localSocket.connect(sockAddr);
                        if (ExConstants.DEBUG_LOG) {
                            DebugLog.d("exvmosR", "client connected already,to open session");
                        }
                    } catch (IOException ex) {
                        if (ExConstants.DEBUG_LOG) {
                            DebugLog.e("exvmosR", "client connect failure " + ex.getMessage());
                        }
                        if (localSocket != null)
                            localSocket.close();
                        if (attempt == 8) {
                            if (ExConstants.DEBUG_LOG) {
                                DebugLog.d("exvmosR",
                                        "Couldn't find '" + socketId + "' socket after " + attempt + " times, continuing to retry silently");
                            }
                        } else if (attempt >= 0 && attempt < 8) {
                            if (ExConstants.DEBUG_LOG) {
                                DebugLog.d("exvmosR",
                                        "Couldn't find '" + socketId + "' socket; retrying after timeout");
                            }
                        }

                        try {
                            // Waits 4000 ms, ten times the kernel path's 400 ms poll.
                            Thread.sleep(4000L);
                        } catch (InterruptedException ex3) {
                        }
                        attempt++;
                        continue;
                    }
                    connecting = false;
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", "client connect ok");
                    }
                    // Session gets the local socket and a null TCP socket.
                    clientSession = new RomSocketConnection(localSocket, null, "exvmosR", queue, socketId);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * game is not used here. Without a session the request is dropped without notice.
     */
    public void sendRequest(int game, RomRequest request) {
        if (clientSession != null) {
            clientSession.sendRequest(request);
        }
    }

    public void sendRaw(String raw) {
        if (clientSession != null)
            clientSession.onHeartbeatAck(raw);
    }

    public void reconnect() {
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d(logTag, "reconnectSocket: isConnecting = " + connecting + "  mClientSession= " + clientSession);
        }
        // Ignored while a connect task is retrying. Otherwise the old session is closed before a
        // new task of the kind picked in the constructor starts.
        if (!connecting) {
            if (clientSession != null) {
                clientSession.close();
            }
            if (useKernel) {
                new Thread(new KernelConnectTask()).start();
            } else {
                new Thread(new LocalConnectTask("/dev/socket/socket/ex_engine")).start();
            }
        }
    }

    public void closeSession() {
        // Closes the session's sockets only. clientSession keeps its reference and connecting is
        // untouched, so reconnect can still start a new task afterwards.
        if (this.clientSession != null) this.clientSession.closeSockets();
    }
}
