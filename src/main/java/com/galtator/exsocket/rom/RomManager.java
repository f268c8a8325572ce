/*
 * Singleton that holds the Binder proxy to a ROM service. startRomService starts and binds the
 * given service class, RomServiceConnection stores the proxy and sets bound when the system
 * connects, and each send method forwards a fixed method code and argument parcel through
 * callRemote or queryRemote. setContext must be called before startRomService. Until the
 * connection arrives, or after a disconnect, every send method returns without calling anything,
 * so those calls are dropped, not queued. A RemoteException is printed and swallowed.
 */
package com.galtator.exsocket.rom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.IExRomService;
import com.galtator.exsocket.utils.DebugLog;

/**
 * EX rom 的管理类，主要进行连接service
 */
public class RomManager {

    private static RomManager instance;

    /**
     * Set and cleared only by RomServiceConnection. Every send checks it together with bound.
     */
    public IExRomService remoteService;
    public boolean bound = false;
    /**
     * Starts at 1000 and is consumed only by sendSequence.
     */
    public int callCounter = 1000;

    private Context context;

    public static RomManager getInstance() {
        // Created lazily on the first call; later calls return the same object.
        if (instance == null)
            instance = new RomManager();
        return instance;
    }

    /**
     * Sends the text as the ArgsParcel payload under method code 20 and logs the skip only when
     * debug logging is on.
     */
    public void sendText(String text) {
        if (!bound || remoteService == null) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "ExRomService has not been binded or started");
            }
            return;
        }
        try {

            ArgsParcel args = new ArgsParcel(1, text);
            remoteService.callRemote(1, 20, args);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same "file" argument as sendFileQuery, but under method code 12 instead of 11.
     */
    public void sendFileCommand() {

        if (!bound) {
            return;
        }
        if (remoteService == null) {
            return;
        }
        try {
            ArgsParcel parcel = new ArgsParcel(0, "file");
            remoteService.callRemote(1, 12, parcel);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用远程方法，序号每次自增
     */
    public void sendSequence() {
        if (!bound) {
            return;
        }
        if (remoteService == null) {
            return;
        }
        try {
            // Post-increment: the first call sends 1000, the next 1001. The counter only moves
            // when both guards pass.
            remoteService.callRemote(1, callCounter++);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendFileQuery() {
        if (!bound) {
            return;
        }
        if (remoteService == null) {
            return;
        }
        try {
            ArgsParcel parcel = new ArgsParcel(0, "file");
            remoteService.callRemote(1, 11, parcel);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送路径请求
     */
    public void sendPathRequest(String filePath) {
        if (!bound) {
            return;
        }
        if (remoteService == null) {
            return;
        }
        try {
            ArgsParcel parcel = new ArgsParcel(0, filePath);
            // Goes through queryRemote rather than callRemote, with code 7 and the path as the
            // argument.
            remoteService.queryRemote(1, 7, parcel);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendStatusQuery() {
        if (!bound) {
            return;
        }
        if (remoteService == null) {
            return;
        }
        try {
            // No argument parcel; only the two codes are passed.
            remoteService.queryRemote(1, 8);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Generic path: the caller picks the method code, and the parcel is passed through unchanged.
     */
    public void dispatch(int methodType, ArgsParcel argsParcel) {
        if (!bound || remoteService == null) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "ExRomService has not been binded or started");
            }
            return;
        }
        try {
            remoteService.callRemote(1, methodType, argsParcel);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 启动并绑定 rom 服务
     */
    public void startRomService(Class classzz) {
        Intent romServiceIntent = new Intent(context, classzz);
        RomServiceConnection romServiceConnection = new RomServiceConnection();
        // startService returns null when no matching service is found, and binding is then
        // skipped. On success, BIND_AUTO_CREATE keeps the service created while bound. A false
        // result from bindService is only logged.
        if (null == context.startService(romServiceIntent)) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "Failed to start ExRomService");
            }
        } else {
            if (!context.bindService(romServiceIntent,
                    romServiceConnection, Context.BIND_AUTO_CREATE) && ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "Failed to connect to ExRomService.");
            }
        }

    }


    public class RomServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "ExRomService onServiceConnected.");
            }
            // bound is set before the proxy is stored. Because senders test both values, neither
            // is usable alone.
            bound = true;
            remoteService = IExRomService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "ExRomService onServiceDisconnected.");
            }
            // Sends stop here until the system reconnects and onServiceConnected runs again.
            remoteService = null;
            bound = false;
        }

    }
}
