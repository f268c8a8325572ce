package com.privilin.hmcp.beans;

import java.io.Serializable;

/**
 * 获取云端渲染信息接口响应数据
 */

public class TelriBexDisplayInfo extends TelriBexTokenInfo implements Serializable {
    /**
     * token and timestamp come from TelriBexTokenInfo; isStopRequest is not included in this
     * text.
     */
    @Override
    public String toString() {
        return "TelriBexDisplayInfo{" +
                "accessKeyId='" + accessKeyId + '\'' +
                ", token='" + token + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", displayInfo=" + displayInfo +
                '}';
    }

    /**
     * 分辨率，DPI 数据
     */
    public TelriBexDisplayInfoItem displayInfo;

    public String accessKeyId;
}
