// Stand-in for com.galtator.exsocket.IExRomService, the binder interface of the VM engine SDK's ROM service (com.galtator):
// only the members the tree uses; it connects to nothing and does no engine work (asInterface finds no remote service).
package com.galtator.exsocket;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IExRomService extends IInterface {
    void callRemote(int p0, int p1) throws RemoteException;

    void callRemote(int p0, int p1, ArgsParcel p2) throws RemoteException;

    void queryRemote(int p0, int p1) throws RemoteException;

    void queryRemote(int p0, int p1, ArgsParcel p2) throws RemoteException;

    abstract class Stub extends Binder implements IExRomService {
        public static com.galtator.exsocket.IExRomService asInterface(IBinder p0) {
            return null;
        }
    }
}
