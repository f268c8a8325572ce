/*
 * Holds an int size and a final sixteen-slot speaker array whose reference cannot be reassigned,
 * so data goes into the existing entries.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$HRTSAAudioMaxSpeakerInfo {
    public int size;
    public final HRTSAEngineParam$HRTSAAudioMaxSpeaker[] speaker = createSpeakers(16);

    static native void nativeClassInit();

    /**
     * Puts a new object in every slot, so none of the count entries starts null.
     */
    static HRTSAEngineParam$HRTSAAudioMaxSpeaker[] createSpeakers(int count) {
        HRTSAEngineParam$HRTSAAudioMaxSpeaker[] speakers = new HRTSAEngineParam$HRTSAAudioMaxSpeaker[count];
        for (int i = 0; i < count; i++) {
            speakers[i] = new HRTSAEngineParam$HRTSAAudioMaxSpeaker();
        }
        return speakers;
    }
}
