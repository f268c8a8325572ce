// Stand-in for com.galtator.server.ServerCallbacks, missing from the VM engine SDK (com.galtator): the
// callback through which the VM server reports VM events to a registered client process.
package com.galtator.server;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public interface ServerCallbacks extends android.os.IInterface {

    void onVmEvent(int vmId, int event, int status, Bundle params) throws RemoteException;

    /**
     * A client-side listener: each VM event reaches onEvent.
     */
    abstract class ServerEventListener extends Binder implements ServerCallbacks {

        public abstract void onEvent(int vmId, int event, int status, Bundle params) throws RemoteException;

        @Override
        public void onVmEvent(int vmId, int event, int status, Bundle params) throws RemoteException {
            onEvent(vmId, event, status, params);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
