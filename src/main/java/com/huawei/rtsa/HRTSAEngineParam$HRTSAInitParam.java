/*
 * Initialization settings with defaults: countryCode CN, logFilter 4, logSize 100, transportMode
 * 1, cryptionMode -1; path strings start null.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$HRTSAInitParam {
    public String grsPath;
    public String countryCode = "CN";
    public int logFilter = 4;
    public int logSize = 100;
    public String logPath;
    public int transportMode = 1;
    public int cryptionMode = -1;
    public int maxTotalBandwidth;

    static native void nativeClassInit();
}
