/*
 * One send-side video stats record: a uid string, null by default, and eight int measures, each
 * zero until set.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$VideoSendStatics {
    public String uid;
    public int streamType;
    public int encodeType;
    public int networkBitrate;
    public int mediaBitrate;
    public int frameRate;
    public int divideFrameDelay;
    public int intralFrameOriginBitrate;
    public int estSendBitrate;

    static native void nativeClassInit();
}
