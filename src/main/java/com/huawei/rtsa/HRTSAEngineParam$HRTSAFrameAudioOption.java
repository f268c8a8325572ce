/*
 * Per-frame audio option holding one int volume, zero by default.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$HRTSAFrameAudioOption {
    public int volume;

    static native void nativeClassInit();
}
