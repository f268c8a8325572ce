// Stand-in for com.privilin.hmcp.listeners.OnLivingListener, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.listeners;

public class OnLivingListener {
    public void start(boolean p0, String p1) {
    }
    public void stop(boolean p0, String p1) {
    }
}
