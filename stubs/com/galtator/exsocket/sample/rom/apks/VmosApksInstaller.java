// Stand-in for com.galtator.exsocket.sample.rom.apks.VmosApksInstaller, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.sample.rom.apks;

import android.content.Context;

public class VmosApksInstaller {
    public static com.galtator.exsocket.sample.rom.apks.VmosApksInstaller getInstance() {
        return null;
    }
    public void register(Context p0, Object p1) {
    }
    public void unregister(Context p0, Object p1) {
    }

    public interface InstallCallback {
        void onInstallStateChanged(String p0, int p1);
        void onRotationChanged2(int p0);
        void onScreenEvent(String p0, Object p1);
        void onTransferFinish(int p0, String p1);
        void onTransferStart(String p0);
    }
}
