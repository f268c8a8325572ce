// Stand-in for com.galtator.core.BootWatcher, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core;

public class BootWatcher {
    public BootWatcher(int p0, Object p1) {
    }
}
