/*
 * Mutable parameter bag; strings start null, logSize defaults to 30, event tracking is on, other
 * ints zero.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$HRTSACreateParam {
    public String appId;
    public String countryCode;
    public int logFilter = 0;
    public int logSize = 30;
    public String logPath;
    public int relayMode = 0;
    public boolean enableEventTracking = true;

    static native void nativeClassInit();
}
