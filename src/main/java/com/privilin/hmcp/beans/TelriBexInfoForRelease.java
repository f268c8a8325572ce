package com.privilin.hmcp.beans;

import java.io.Serializable;

/**
 * 释放云手机所需参数
 */

public class TelriBexInfoForRelease implements Serializable {

    @Override
    public String toString() {
        return "TelriBexInfoForRelease{" +
                "accessKeyId='" + accessKeyId + '\'' +
                ", token='" + token + '\'' +
                ", phoneId='" + phoneId + '\'' +
                '}';
    }

    /**
     * This class does not extend TelriBexTokenInfo, so it declares its own token and has no
     * timestamp or isStopRequest.
     */
    public String accessKeyId;
    /**
     * Token
     */
    public String token;
    /**
     * 申请到的云手机的ID
     */
    public String phoneId;
}
