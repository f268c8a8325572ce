/*
 * Mutable encryption settings; cryptionSec starts null and every int starts at zero.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$HRTSAEncryptionConfig {
    public int cryptionMode;
    public int secFormat;
    public byte[] cryptionSec;
    public int suiteType;

    static native void nativeClassInit();
}
