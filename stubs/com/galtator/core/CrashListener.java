// Stand-in for com.galtator.core.CrashListener, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core;

public class CrashListener {
    public void onCrash(String p0, String p1, String p2, int p3) {
    }
}
