// Stand-in for com.galtator.server.IVmServer, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.server;

import android.os.Binder;
import android.os.RemoteException;
import com.galtator.core.EngineBinder;
import com.galtator.model.VMOSInfo;
import java.util.List;

public class IVmServer {

    public static class ServerProviderStub extends Binder {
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
    }
}
