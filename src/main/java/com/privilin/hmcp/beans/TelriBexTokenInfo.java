/*
 * Token, expiry timestamp and stop-stream flag shared by the token-carrying beans that extend this
 * class.
 */
package com.privilin.hmcp.beans;

/**
 * 云手机返回中 Token 相关公共字段
 */

public class TelriBexTokenInfo {
    /**
     * Token
     */
    public String token;

    /**
     * 有效截止时间戳
     */
    public Long timestamp;

    /**
     * 是否是停止串流请求
     */
    public Boolean isStopRequest = false;

    public TelriBexTokenInfo() {
    }

    public TelriBexTokenInfo(String token, Long timestamp) {
        this.token = token;
        this.timestamp = timestamp;
    }

    /**
     * Boolean is boxed, so passing null here overrides the false default that the other two
     * constructors keep.
     */
    public TelriBexTokenInfo(String token, Long timestamp, Boolean isStopRequest) {
        this.token = token;
        this.timestamp = timestamp;
        this.isStopRequest = isStopRequest;
    }
}
