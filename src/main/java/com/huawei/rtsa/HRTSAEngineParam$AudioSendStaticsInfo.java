/*
 * Mutable holder of four zero-initialized int audio send counters; toString joins them with commas
 * in declaration order, for example 0,0,0,0.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$AudioSendStaticsInfo {
    public int rtt = 0;
    public int pktSent = 0;
    public int pktLoss = 0;
    public int sendBiteRate = 0;

    static native void nativeClassInit();

    public String toString() {
        return this.rtt + "," + this.pktSent + "," + this.pktLoss + "," + this.sendBiteRate;
    }
}
