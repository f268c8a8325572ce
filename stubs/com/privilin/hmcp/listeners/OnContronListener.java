// Stand-in for com.privilin.hmcp.listeners.OnContronListener, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.listeners;

public class OnContronListener {
    public void contronResult(boolean p0, String p1) {
    }
    public void pinCodeResult(boolean p0, String p1, String p2, String p3) {
    }
}
