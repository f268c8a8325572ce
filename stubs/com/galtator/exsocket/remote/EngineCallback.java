// Stand-in for com.galtator.exsocket.remote.EngineCallback, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.remote;

import android.os.Binder;
import android.os.RemoteException;
import com.galtator.exsocket.ArgsParcel;
import java.util.List;

public class EngineCallback extends Binder {
    public void forwardCode(int p0, int p1) throws RemoteException {
    }
    public void forwardEmpty(int p0, int p1) throws RemoteException {
    }
    public void forwardList(int p0, String p1, int p2, List p3) throws RemoteException {
    }
    public void forwardParcel(int p0, int p1, ArgsParcel p2) throws RemoteException {
    }
    public void forwardParcelWithVersion(int p0, int p1, ArgsParcel p2) throws RemoteException {
    }
}
