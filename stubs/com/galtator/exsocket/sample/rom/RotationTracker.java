// Stand-in for com.galtator.exsocket.sample.rom.RotationTracker, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.sample.rom;

import android.content.Context;

public class RotationTracker {
    public RotationTracker(Context p0) {
    }
    public int[] getRotationInfo() {
        return null;
    }
    public void registerWatcher() {
    }
    public void setListener(Object p0) {
    }
    public void unregisterWatcher() {
    }

    public interface RotationListener {
    }
}
