// Stand-in for com.privilin.hmcp.listeners.HmCustomDisplayInfoCallback, missing from the cloud-gaming SDK (com.privilin): the outcome of a custom display size request.
package com.privilin.hmcp.listeners;

public interface HmCustomDisplayInfoCallback {
    void success(boolean result);

    void fail(String msg);
}
