/*
 * Holds two path strings, grsRootPath and caFilePath, both null until assigned.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$HRTSAInitConfig {
    public String grsRootPath;
    public String caFilePath;

    static native void nativeClassInit();
}
