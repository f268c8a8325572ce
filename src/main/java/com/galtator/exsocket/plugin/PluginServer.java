/*
 * Runs a Unix-domain socket server on a filesystem path and keeps a registry of connected plugin
 * sessions keyed by rom id and process name. run() accepts clients in a loop and gives each one a
 * new PluginSession, whose receiver posts decoded messages to workHandler. That handler shares
 * replyHandler's looper, so cacheSession and sendResult run one at a time on that looper's thread.
 * A session can be reached by sendCommand only after it has registered itself with command 9, and
 * command 15 results are forwarded to replyHandler as a ResultParcel.
 */
package com.galtator.exsocket.plugin;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.engine.PluginMessage;
import com.galtator.exsocket.utils.DebugLog;
import com.galtator.exsocket.utils.IoUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PluginServer implements Runnable {
    private String socketSuffix = "ex_plugin";
    private String baseDir;
    private LocalServerSocket serverSocket;
    private LocalSocket socket;

    /**
     * Two-level registry from rom id to process name to the latest registered session.
     * cacheSession writes it on the looper thread while dispatchToSessions reads it from callers'
     * threads, and the concurrent maps allow this.
     */
    private ConcurrentHashMap<Integer, ConcurrentHashMap<String, PluginSession>> sessionMap = new ConcurrentHashMap<>();

    private Handler replyHandler;
    private Handler workHandler;

    private boolean stopped;


    public static boolean isDebugLog() {
        return ExConstants.DEBUG_LOG;
    }


    /**
     * Handles messages posted by each session's DataReceiver, where what is the command read from
     * the wire; any other command is consumed without action.
     */
    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 9:
                    onCacheSession(PluginServer.this, msg);
                    break;
                case 15:
                    onSendResult(PluginServer.this, msg, msg.what);
                    break;


            }
            return true;
        }
    };


    public static void onCacheSession(PluginServer server, Message msg) {
        server.cacheSession(msg);

    }

    public static void onSendResult(PluginServer server, Message msg, int what) {
        server.sendResult(msg, what);
    }

    /**
     * workHandler is bound to replyHandler's looper, so replyHandler must already have one.
     */
    public PluginServer(String socketPath, Handler replyHandler) {
        this.baseDir = socketPath;
        this.replyHandler = replyHandler;
        this.workHandler = new Handler(replyHandler.getLooper(), messageCallback);

    }


    @Override
    public void run() {
        try {
            socket = new LocalSocket(LocalSocket.SOCKET_STREAM);
            if (isDebugLog()) {
                DebugLog.d("exvmosplugin", "server " + baseDir + socketSuffix);
            }

            File dir = new File(baseDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The socket path is plain concatenation, so baseDir needs a trailing separator:
            // "/data/p/" gives "/data/p/ex_plugin", but "/data/p" gives "/data/pex_plugin" beside
            // the directory. A leftover file is removed because binding to an existing path fails.
            File socketFile = new File(baseDir + socketSuffix);
            if (socketFile.exists()) {
                socketFile.delete();
                if (isDebugLog()) {
                    DebugLog.d("exvmosplugin", "server socket file exists");
                }
            }

            socket.bind(new LocalSocketAddress(baseDir + socketSuffix, LocalSocketAddress.Namespace.FILESYSTEM));

            serverSocket = new LocalServerSocket(socket.getFileDescriptor());


            while (!stopped) {
                if (isDebugLog()) {
                    DebugLog.d("exvmosplugin", "ready");
                }
                // accept blocks until a client connects; the new session starts its own threads
                // and stays out of sessionMap until its command 9 arrives.
                LocalSocket client = serverSocket.accept();
                if (client != null) {
                    new PluginSession(client, workHandler, "exvmosplugin");
                    if (isDebugLog()) {
                        DebugLog.d("exvmosplugin", "server socket accept suc");
                    }

                } else {
                    if (isDebugLog()) {
                        DebugLog.d("exvmosplugin", "server socket error");
                    }
                }

            }
        } catch (Exception e) {
            // Any failure in setup or accept ends the server: both sockets are closed and run
            // returns.
            e.printStackTrace();
            if (isDebugLog()) {
                DebugLog.d("exvmosplugin", "server socket error ");
            }
            try {
                if (serverSocket != null) {
                    serverSocket.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Wraps action and parcelable in a PluginMessage and queues it to each named process of the
     * rom, then returns the message's result field as read right after queuing.
     */
    public String sendCommand(int romId, String[] processName, int action, Parcelable parcelable) {
        PluginMessage pluginMessage = new PluginMessage(action, parcelable);
        dispatchToSessions(romId, processName, pluginMessage);
        return pluginMessage.result;
    }

    public void start2() {
        Thread thread = new Thread(this);
        thread.start();
    }

    /**
     * Builds the reply for command 15 from the map that DataReceiver filled; the casts need action
     * and romId present as Integer. The reply goes to replyHandler as what 6035, with what passed
     * on as the second ResultParcel argument.
     */
    private void sendResult(Message msg, int what) {
        Map rs = (Map) msg.obj;
        int cmd = (int) rs.get("action");
        int romId = (int) rs.get("romId");
        String serial = (String) rs.get("serial");
        String data = (String) rs.get("data");
        if (isDebugLog()) {

            DebugLog.d("exvmosplugin", "action: " + cmd + " data : " + data);
        }

        Message replyMsg = replyHandler.obtainMessage(6035);
        replyMsg.obj = new ResultParcel(romId, what, 0, -1, cmd, null, data, serial);
        replyMsg.sendToTarget();
    }

    private void cacheSession(Message msg) {
        Map rs = (Map) msg.obj;
        int romId = (int) rs.get("romId");
        String processName = (String) rs.get("processName");
        if (isDebugLog()) {

            DebugLog.d("exvmosplugin", "cacheSession  romID :" + romId + " processName: " + processName);
        }
        PluginSession session = (PluginSession) rs.get("session");
        ConcurrentHashMap<String, PluginSession> processMap = sessionMap.get(romId);
        if (processMap == null) {
            processMap = new ConcurrentHashMap<>();
            sessionMap.put(romId, processMap);
        }

        // A reconnecting process replaces its earlier session, and the earlier one is closed so
        // that its socket and threads end.
        PluginSession old = processMap.get(processName);
        IoUtils.close(old);
        processMap.put(processName, session);

    }


    public void dispatchToSessions(int romId, String[] processNames, PluginMessage message) {
        if (isDebugLog()) {
            DebugLog.d("exvmosplugin", "session send " + romId + " mSessionMap " + sessionMap);
        }

        // An unknown rom id drops the message for every process, while an unknown process name
        // skips only that process. send only queues, and the write happens later on the session's
        // sender thread.
        ConcurrentHashMap<String, PluginSession> processMap = sessionMap.get(romId);
        if (processMap == null) {
            if (isDebugLog()) {
                DebugLog.d("exvmosplugin", "session lost romId: " + romId);
            }
            return;
        }
        for (String processName : processNames) {
            PluginSession session = processMap.get(processName);
            if (session != null) {
                session.send(message);
            } else {
                if (isDebugLog()) {
                    DebugLog.d("exvmosplugin", "session lost romId: " + romId + "  processName:" + processName);
                }
            }
        }

    }
}
