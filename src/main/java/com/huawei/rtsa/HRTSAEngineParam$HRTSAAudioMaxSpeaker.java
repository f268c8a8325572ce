/*
 * Pairs a user id with a volume; userId starts null and volume zero.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$HRTSAAudioMaxSpeaker {
    public String userId;
    public int volume;

    static native void nativeClassInit();
}
