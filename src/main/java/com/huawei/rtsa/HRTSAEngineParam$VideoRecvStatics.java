/*
 * One receive-side video stats record: a uid string, null by default, and nine int measures, each
 * zero until set.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$VideoRecvStatics {
    public String uid;
    public int streamType;
    public int networkBitrate;
    public int mediaBitrate;
    public int frameRate;
    public int buildFrameDelay;
    public int totalFrozenTime;
    public int intralFrameOriginBitrate;
    public int dropDeltaFrameNum;
    public int estRecvBitRate;

    static native void nativeClassInit();
}
