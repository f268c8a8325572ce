/*
 * Response to a phoneId request: BaseResult's code and msg plus the phone's id, type, status,
 * deadline, stream and access URLs, signature, key and client IPs.
 */
package com.privilin.hmcp.beans;

/**
 * 申请phoneId结果
 */

public class PhoneIdResult extends BaseResult {
    public String phoneId;
    public String videoUrl;
    public String audioUrl;
    public String status;
    public int phoneType;
    public String deadline;


    public String accessUrl;
    public String inputUrl;
    public String signature;
    public String key;
    public String oldClientIp;
    public String newClientIp;
    @Override
    public String toString() {
        return "phoneId = "+phoneId+"phoneType = "+phoneType+"videoUrl"+videoUrl+"code = "+code+":msg = "+msg;
    }
}
