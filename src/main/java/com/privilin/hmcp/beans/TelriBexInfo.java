/*
 * Streaming-info response for a cloud phone: client IPs, streaming types, SDK ability flags, user
 * agent and device model on top of the inherited token fields.
 */
package com.privilin.hmcp.beans;

import java.io.Serializable;

/**
 * 获取云手机串流信息返回数据
 */

public class TelriBexInfo extends TelriBexTokenInfo implements Serializable {

    @Override
    public String toString() {
        // Prints only the access key, token, timestamp and the two IPs; streamingTypes,
        // sdkAbility, userAgent, brandAndModel and isStopRequest are left out.
        return "TelriBexInfo{" +
                "accessKeyId='" + accessKeyId + '\'' +
                ", token='" + token + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", updateClientIp='" + updateClientIp + '\'' +
                ", clientIp='" + clientIp + '\'' +
                '}';
    }

    public String accessKeyId;

    /**
     * 更新过的用户公网ip
     */

    public String updateClientIp;

    /**
     * 用户的公网ip
     */
    public String clientIp;

    public String[] streamingTypes;

    /**
     * 是否支持 sdk 能力
     */
    public long[] sdkAbility;

    public String userAgent;

    /**
     * 品牌型号
     */
    public String brandAndModel;
}
