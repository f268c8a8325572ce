/*
 * Holds a final array of three stream infos, each prebuilt by createStreamInfos so no slot starts
 * null; the array reference cannot be reassigned, so its length stays three.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$HRTSABandwidthDistribution {
    public final HRTSAEngineParam$HRTSAStreamInfo[] streamInfo = createStreamInfos(3);

    static native void nativeClassInit();

    static HRTSAEngineParam$HRTSAStreamInfo[] createStreamInfos(int count) {
        HRTSAEngineParam$HRTSAStreamInfo[] infos = new HRTSAEngineParam$HRTSAStreamInfo[count];
        for (int i = 0; i < count; i++) {
            infos[i] = new HRTSAEngineParam$HRTSAStreamInfo();
        }
        return infos;
    }
}
