// Stand-in for com.galtator.core.BootTimer, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core;

public class BootTimer {
    public void cancel() {
    }
    public void start(String p0) {
    }
}
