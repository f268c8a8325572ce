// Stand-in for com.privilin.hmcp.beans.IMESwitchMessage, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.beans;

public class IMESwitchMessage {
    public Object type;
    public void setCode(String p0) {
    }
    public void setEvent(String p0) {
    }
    public void setMessage(String p0) {
    }
}
