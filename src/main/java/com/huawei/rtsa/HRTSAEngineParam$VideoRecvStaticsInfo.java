/*
 * Wraps a final array of 25 receive records and a separate int streamNum.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$VideoRecvStaticsInfo {
    public final HRTSAEngineParam$VideoRecvStatics[] recvStatics = createRecvStatics(25);
    public int streamNum;

    static native void nativeClassInit();

    /**
     * Creates count fresh records so no slot starts null; count 25 from the field initializer
     * gives indices 0 to 24.
     */
    static HRTSAEngineParam$VideoRecvStatics[] createRecvStatics(int count) {
        HRTSAEngineParam$VideoRecvStatics[] statics = new HRTSAEngineParam$VideoRecvStatics[count];
        for (int i = 0; i < count; i++) {
            statics[i] = new HRTSAEngineParam$VideoRecvStatics();
        }
        return statics;
    }
}
