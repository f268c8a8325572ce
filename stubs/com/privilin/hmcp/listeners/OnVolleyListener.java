// Stand-in for com.privilin.hmcp.listeners.OnVolleyListener, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.listeners;

import com.privilin.hmcp.beans.BaseResult;

public class OnVolleyListener {
    public Object privilin_hmcp_network_no_data;
    public void onError(int p0, String p1) {
    }
    public void onSuccess(BaseResult p0) {
    }
}
