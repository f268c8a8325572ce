/*
 * Wraps a final array of three send records and a separate int streamNum.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$VideoSendStaticsInfo {
    public final HRTSAEngineParam$VideoSendStatics[] sendStatics = createSendStatics(3);
    public int streamNum;

    static native void nativeClassInit();

    /**
     * Builds count new records so no slot starts null; with count 3 the valid indices are 0 to 2.
     */
    static HRTSAEngineParam$VideoSendStatics[] createSendStatics(int count) {
        HRTSAEngineParam$VideoSendStatics[] statics = new HRTSAEngineParam$VideoSendStatics[count];
        for (int i = 0; i < count; i++) {
            statics[i] = new HRTSAEngineParam$VideoSendStatics();
        }
        return statics;
    }
}
