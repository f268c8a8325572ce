// Stand-in for com.privilin.hmcp.business.SendSceneState, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.business;

import com.privilin.hmcp.listeners.HmcpPlayerListener;

public class SendSceneState {
    public static void applyCloudInstance(Object p0, HmcpPlayerListener p1) {
    }
}
