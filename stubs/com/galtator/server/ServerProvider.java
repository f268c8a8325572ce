// Stand-in for com.galtator.server.ServerProvider, missing from the VM engine SDK (com.galtator): the
// binder interface of the VM server (the content provider process that keeps the VM list and the
// engine binders), as the client side (VMOS, VMOSEngineManager) calls it. There is no server
// process here: ServerProviderStub hands back only a local implementation, never a remote proxy.
package com.galtator.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.galtator.core.EngineBinder;
import com.galtator.model.VMOSInfo;

import java.util.List;

public interface ServerProvider extends IInterface {

    int createVm() throws RemoteException;

    boolean deleteVm(int vmId) throws RemoteException;

    VMOSInfo findOrCreateVm(int vmId) throws RemoteException;

    int findOrCreateVmId(int vmId) throws RemoteException;

    VMOSInfo findVm(int vmId, String[] projection) throws RemoteException;

    EngineBinder getEngineBinder(int vmId) throws RemoteException;

    boolean isAlive() throws RemoteException;

    List<VMOSInfo> listVm(int state, String[] projection) throws RemoteException;

    void notifyEngineConnected(int vmId, EngineBinder engine) throws RemoteException;

    void notifyEngineDisconnected(int vmId) throws RemoteException;

    void registerListener(String processName, ServerCallbacks callbacks) throws RemoteException;

    /**
     * Base of a server implementation living in this process.
     */
    abstract class ServerProviderStub extends Binder implements ServerProvider {

        private static final String DESCRIPTOR = "com.galtator.server.ServerProvider";

        public ServerProviderStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The server behind the binder when it lives in this process; null otherwise (no remote
         * server can be reached here).
         */
        public static ServerProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof ServerProvider ? (ServerProvider) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
