/*
 * Uplink video counters, all zero at construction; toString gives six unlabeled comma-joined
 * values in declaration order, with totalByte as a long.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$UpNetworkVideoStatics {
    public int avgdelay = 0;
    public long totalByte = 0;
    public int totalPacketNum = 0;
    public int curSendBitRate = 0;
    public int estimateBitRate = 0;
    public int streamNum = 0;

    static native void nativeClassInit();

    public String toString() {
        return this.avgdelay + "," + this.totalByte + "," + this.totalPacketNum + "," + this.curSendBitRate + "," + this.estimateBitRate + "," + this.streamNum;
    }
}
