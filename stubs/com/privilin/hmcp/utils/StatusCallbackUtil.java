// Stand-in for com.privilin.hmcp.utils.StatusCallbackUtil, missing from the cloud-gaming SDK (com.privilin): keys of the player status JSON.
package com.privilin.hmcp.utils;

public final class StatusCallbackUtil {
    public static final String STATUS = "status";

    private StatusCallbackUtil() {
    }
}
