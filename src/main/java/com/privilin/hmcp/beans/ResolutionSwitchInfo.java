/*
 * Resolution-change data: the access key id and resolution declared here, with the token,
 * timestamp and stop flag inherited from TelriBexTokenInfo.
 */
package com.privilin.hmcp.beans;

import java.io.Serializable;

/**
 * 修改分辨率接口关键数据
 */

public class ResolutionSwitchInfo extends TelriBexTokenInfo implements Serializable {
    /**
     * Token fields come from TelriBexTokenInfo; isStopRequest is not printed.
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as 'null', so a missing value shows up in the
        // text rather than failing.
        return "ResolutionSwitchInfo{" +
                "accessKeyId='" + accessKeyId + '\'' +
                ", token='" + token + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", resolution='" + resolution + '\'' +
                '}';
    }

    public String accessKeyId;

    /**
     * 分辨率
     */
    public String resolution;

}
