// Stand-in for com.galtator.exsocket.EngineServiceStub, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket;

import android.os.Binder;
import android.os.RemoteException;

public class EngineServiceStub extends Binder {
    public void handleRomEvent(int p0, int p1) throws RemoteException {
    }
    public void onMediaResult(ResultParcel p0) throws RemoteException {
    }
    public String queryForResult(int p0, int p1) throws RemoteException {
        return "";
    }
    public String queryPluginForResultWithArgs(int p0, String[] p1, int p2, ArgsParcel p3) throws RemoteException {
        return "";
    }
    public String queryWithArgs(int p0, int p1, ArgsParcel p2) throws RemoteException {
        return "";
    }
    public void registerCallback(int p0, EngineCallback p1) throws RemoteException {
    }
    public void sendCommand(int p0, int p1, ArgsParcel p2) throws RemoteException {
    }
    public void unregisterCallback(int p0, EngineCallback p1) throws RemoteException {
    }
}
