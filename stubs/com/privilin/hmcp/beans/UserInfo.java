// Stand-in for com.privilin.hmcp.beans.UserInfo, missing from the cloud-gaming SDK (com.privilin): the user a cloud session is played for.
package com.privilin.hmcp.beans;

public class UserInfo {
    public String userId;
    public String userToken;
}
