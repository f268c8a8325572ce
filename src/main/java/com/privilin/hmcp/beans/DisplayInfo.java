package com.privilin.hmcp.beans;

import java.io.Serializable;

/**
 * 申请 phoneId 时所需手机设备的分辨率及 DPI
 */

public class DisplayInfo implements Serializable {
    /**
     * 分辨率
     */
    public String resolution;
    /**
     * DPI
     */
    public String dpi;
}
