// Stand-in for com.privilin.hmcp.listeners.OnCloudImageListListener, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.listeners;

public class OnCloudImageListListener {
    public void onError(String p0) {
    }
}
