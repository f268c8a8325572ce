// Stand-in for com.galtator.server.IVmServer, missing from the VM engine SDK (com.galtator): the base of the VM
// server's binder (VmServerBinder), which the provider hands to the client on "connectProvider". The client reads it
// as a ServerProvider (another name of the same binder interface), so the stub joins the two: each ServerProvider
// call goes to the server method of that meaning. No engine can boot a VM here: a VM is created as a record, and the
// engine's install of it is reported failed through the server's engine callback, as the engine reports a failed boot.
package com.galtator.server;

import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import com.galtator.core.EngineBinder;
import com.galtator.core.IVmEngineCallback;
import com.galtator.model.VMOSInfo;
import java.util.List;

public class IVmServer {

    public static class ServerProviderStub extends Binder implements ServerProvider {
        public ServerProviderStub() {
            attachInterface(this, "com.galtator.server.ServerProvider");
        }
        public int fetchDefaultVmId() throws RemoteException {
            return 0;
        }
        public EngineBinder findEngine(int p0) throws RemoteException {
            return null;
        }
        public VMOSInfo findVmInfo(int p0) throws RemoteException {
            return null;
        }
        public List<VMOSInfo> getVmInfoList(int p0, String[] p1) throws RemoteException {
            return null;
        }
        public VMOSInfo getVmInfoWithFields(int p0, String[] p1) throws RemoteException {
            return null;
        }
        public void onEngineDisconnected(int p0) throws RemoteException {
        }
        public boolean ping() throws RemoteException {
            return false;
        }
        public void registerCallback(String p0, ServerCallbacks p1) throws RemoteException {
        }
        public void registerEngine(int p0, EngineBinder p1) throws RemoteException {
        }
        public boolean removeVm(int p0) throws RemoteException {
            return false;
        }
        public int resolveVmId(int p0) throws RemoteException {
            return 0;
        }
        /** The provider's call entry (VmServerBinder.handleCall); the engine asks it for its callback. */
        public Bundle handleCall(String method, String arg, Bundle extras) {
            return null;
        }

        // ServerProvider, as the client (VMOSEngineManager) calls it
        /** A VM is only created under the id the client asks for (findOrCreateVm); there is no new id to give. */
        @Override
        public int createVm() throws RemoteException {
            return -1;
        }
        @Override
        public boolean deleteVm(int vmId) throws RemoteException {
            return removeVm(vmId);
        }
        /**
         * Finds or creates the VM's record, then runs its engine, which can't install or boot a ROM here: the
         * engine reports the install (event 1000) failed (2003) with the SDK's "could not boot" code 10002.
         */
        @Override
        public VMOSInfo findOrCreateVm(int vmId) throws RemoteException {
            VMOSInfo info = findVmInfo(vmId);
            if (info == null) {
                info = VmInfoStore.getInstance().createVmRecord(vmId);
            }
            Bundle extras = new Bundle();
            extras.putInt("vm_id", vmId);
            Bundle engine = handleCall("getEngineCallback", null, extras);
            Bundle params = new Bundle();
            params.putInt("code", 10002);
            params.putString("message", "no VM engine can boot on this device");
            ((IVmEngineCallback.VmEngineCallback) engine.getBinder("engine_callback_binder")).onEvent(1000, 2003, params);
            return info;
        }
        @Override
        public int findOrCreateVmId(int vmId) throws RemoteException {
            int id = resolveVmId(vmId);
            return id > 0 ? id : findOrCreateVm(vmId).getVmId();
        }
        @Override
        public VMOSInfo findVm(int vmId, String[] projection) throws RemoteException {
            return getVmInfoWithFields(vmId, projection);
        }
        @Override
        public EngineBinder getEngineBinder(int vmId) throws RemoteException {
            return findEngine(vmId);
        }
        @Override
        public boolean isAlive() throws RemoteException {
            return ping();
        }
        @Override
        public List<VMOSInfo> listVm(int state, String[] projection) throws RemoteException {
            return getVmInfoList(state, projection);
        }
        @Override
        public void notifyEngineConnected(int vmId, EngineBinder engine) throws RemoteException {
            registerEngine(vmId, engine);
        }
        @Override
        public void notifyEngineDisconnected(int vmId) throws RemoteException {
            onEngineDisconnected(vmId);
        }
        @Override
        public void registerListener(String processName, ServerCallbacks callbacks) throws RemoteException {
            registerCallback(processName, callbacks);
        }
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
