/*
 * Mutable join settings: four strings that start null, with ctime and scenario zero.
 */
package com.huawei.rtsa;

public class HRTSAEngineParam$HRTSAJoinParam {
    public String appId;
    public String roomId;
    public String userId;
    public long ctime = 0;
    public String token;
    public int scenario = 0;

    static native void nativeClassInit();

    /**
     * Prints appId, roomId, userId, ctime and token comma-joined; scenario is left out, and unset
     * strings print as null.
     */
    public String toString() {
        return this.appId + "," + this.roomId + "," + this.userId + "," + this.ctime + "," + this.token;
    }
}
