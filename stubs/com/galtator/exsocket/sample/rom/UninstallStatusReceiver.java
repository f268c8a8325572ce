// Stand-in for com.galtator.exsocket.sample.rom.UninstallStatusReceiver, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.sample.rom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import java.util.function.Consumer;

public class UninstallStatusReceiver extends BroadcastReceiver {
    public IntentFilter filter;
    public UninstallStatusReceiver(String p0) {
    }
    public void onReceive(Context p0, Intent p1) {
    }
    public void setResultCallback(Consumer<Intent> p0) {
    }
}
