// Stand-in for com.galtator.core.IVmEngineCallback, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;

public class IVmEngineCallback {

    public static class VmEngineCallback extends Binder {
        public boolean isReady() throws RemoteException {
            return false;
        }
        public void onEvent(int p0, int p1, Bundle p2) throws RemoteException {
        }
    }
}
