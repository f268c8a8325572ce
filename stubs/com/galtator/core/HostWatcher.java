// Stand-in for com.galtator.core.HostWatcher, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core;

import android.content.Context;

public class HostWatcher {
    public void start(Context p0, int p1) {
    }
    public void stop(Context p0) {
    }
}
