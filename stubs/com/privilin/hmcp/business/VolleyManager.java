// Stand-in for com.privilin.hmcp.business.VolleyManager, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.business;

import com.privilin.hmcp.beans.ConfigureResult;
import com.privilin.hmcp.beans.ConnectResult;
import com.privilin.hmcp.beans.ResolutionSwitchInfo;
import com.privilin.hmcp.beans.TelriBexInfo;
import com.privilin.hmcp.listeners.OnVolleyListener;

public class VolleyManager {
    public Object postRequest(String p0, ResolutionSwitchInfo p1, Class<ConnectResult> p2, OnVolleyListener p3) {
        return null;
    }
    public Object postRequest(String p0, TelriBexInfo p1, Object p2, OnVolleyListener p3) {
        return null;
    }
    public void postRequest(String p0, TelriBexInfo p1, Class<ConfigureResult> p2, OnVolleyListener p3) {
    }
    public void setResponseFlag(boolean p0) {
    }
    public void setURL(String p0) {
    }
}
