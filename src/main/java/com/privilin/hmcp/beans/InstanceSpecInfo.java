package com.privilin.hmcp.beans;

import java.io.Serializable;

/**
 * 申请 phoneId 时所需手机设备的规格信息
 */

public class InstanceSpecInfo implements Serializable {
    /**
     * 规格名称
     */
    public String specName;
    /**
     * 运行的设备的Android版本
     */
    public String androidVersion;
}
