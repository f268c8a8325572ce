/*
 * Pairs a bitrate with a stream type, both int and zero by default.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$HRTSAStreamInfo {
    public int bitrate;
    public int streamType;

    static native void nativeClassInit();
}
