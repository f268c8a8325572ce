/*
 * Holds process-wide stream-type state on one lazily created instance: the type from the
 * token-refresh data, whether the type is judged from SaaS auth data, and the isTelriBex flag,
 * each set and read through plain accessors.
 */
package com.privilin.hmcp.utils;

public class TelriBexUtil {
    private static TelriBexUtil sTelriBexManager;// 云手机管理类
    private String mStreamTypeFromRefresh;// 刷新token接口数据中的云手机类型
    /**
     * Starts true; the other two fields start as null and false.
     */
    private boolean isCheckStreamTypeBySass = true;// 是否通过saas鉴权数据判断云手机类型
    private boolean isTelriBex;

    private TelriBexUtil() {
    }

    public static TelriBexUtil getInstance() {
        if (sTelriBexManager == null) {
            sTelriBexManager = new TelriBexUtil();
        }
        return sTelriBexManager;
    }

    public String getStreamTypeFromRefresh() {
        return mStreamTypeFromRefresh;
    }

    public boolean isCheckStreamTypeBySass() {
        return isCheckStreamTypeBySass;
    }

    public boolean isTelriBex(){
        return isTelriBex;
    }

    public void setCheckStreamTypeBySass(boolean checkStreamTypeBySass) {
        isCheckStreamTypeBySass = checkStreamTypeBySass;
    }

    public void setTelriBex(boolean telriBex) {
        isTelriBex = telriBex;
    }

    public void setStreamTypeFromRefresh(String streamTypeFromRefresh) {
        mStreamTypeFromRefresh = streamTypeFromRefresh;
    }
}
