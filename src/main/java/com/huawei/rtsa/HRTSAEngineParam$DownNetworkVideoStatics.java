/*
 * Mutable holder of downlink video network counters, all zero at construction; totalByte alone is
 * a long, so it can go past the int range the other counters share.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$DownNetworkVideoStatics {
    public int netState = 0;
    public int lostRate = 0;
    public int longTermLossRate = 0;
    public int avgdelay = 0;
    public int curRecvBitRate = 0;
    public long totalByte = 0;
    public int totalPacketNum = 0;
    public int estimateBitRate = 0;
    public int streamNum = 0;

    static native void nativeClassInit();

    /**
     * Gives nine unlabeled comma-separated values in declaration order; a fresh object yields
     * 0,0,0,0,0,0,0,0,0.
     */
    public String toString() {
        return this.netState + "," + this.lostRate + "," + this.longTermLossRate + "," + this.avgdelay + "," + this.curRecvBitRate + "," + this.totalByte + "," + this.totalPacketNum + ","
                + this.estimateBitRate + "," + this.streamNum;
    }
}
