// Stand-in for com.privilin.hmcp.beans.GetCloudServiceResult2, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.beans;

public class GetCloudServiceResult2 {
    public Object cid;
    public Object code;
    public Object msgServInfo;
    public Object secretKey;
    public Object sign;
}
