/*
 * Request fields for obtaining a phoneId: credentials, client IP, device brand and type, display
 * info and a list of instance specs.
 */
package com.privilin.hmcp.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 申请 phoneId 时的请求信息
 */

public class RequestInfo implements Serializable {
    public String phoneId;
    public String deadline;
    public String accessKeyId;
    public String token;
    public String clientIp;
    public String brandAndModel;
    public int phoneType;
    public DisplayInfo displayInfo;
    public List<InstanceSpecInfo> instanceSpec;
}
