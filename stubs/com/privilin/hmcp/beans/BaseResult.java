// Stand-in for com.privilin.hmcp.beans.BaseResult, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.beans;

public class BaseResult {
    public boolean code;
    public Object errorCode;
    public Object errorMsg;
    public CharSequence msg;
}
