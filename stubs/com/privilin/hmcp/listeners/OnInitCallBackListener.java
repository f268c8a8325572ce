// Stand-in for com.privilin.hmcp.listeners.OnInitCallBackListener, missing from the cloud-gaming SDK (com.privilin): the outcome of HmcpManager.init.
package com.privilin.hmcp.listeners;

public interface OnInitCallBackListener {
    void success();

    void fail(String msg);
}
