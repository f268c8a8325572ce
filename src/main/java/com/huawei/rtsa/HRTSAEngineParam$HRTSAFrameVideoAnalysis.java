/*
 * Holds two per-frame ints, refFrameTs and layerId, both zero by default.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$HRTSAFrameVideoAnalysis {
    public int refFrameTs;
    public int layerId;

    static native void nativeClassInit();
}
