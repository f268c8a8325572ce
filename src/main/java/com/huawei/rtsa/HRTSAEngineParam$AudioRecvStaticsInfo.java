/*
 * Mutable holder of six int audio receive counters, each starting at zero.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$AudioRecvStaticsInfo {
    public int rtt = 0;
    public int pktLoss = 0;
    public int jitter = 0;
    public int pktReceived = 0;
    public int pktLostCnt = 0;
    public int recvBiteRate = 0;

    static native void nativeClassInit();

    /**
     * Joins the fields with commas in declaration order and no labels, so a fresh object prints
     * 0,0,0,0,0,0.
     */
    public String toString() {
        return this.rtt + "," + this.pktLoss + "," + this.jitter + "," + this.pktReceived + "," + this.pktLostCnt + "," + this.recvBiteRate;
    }
}
