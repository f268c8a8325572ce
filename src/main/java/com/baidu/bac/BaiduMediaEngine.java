/*
 * Declares native entry points for an audio and video engine and holds no Java logic of its own.
 * Each media type has init, start, stop and destroy calls, and there is also a parameter update
 * and a forced key frame request; the calls that need configuration take a MediaInfo.
 */
package com.baidu.bac;

import com.cylara.acsdk.core.MediaInfo;

public abstract class BaiduMediaEngine {
    private long mNativeHandle;

    /**
     * 强制关键帧
     */
    public native boolean nativeGenerateKeyFrame();

    public native boolean nativeInitAudio(MediaInfo info);

    public native boolean nativeInitVideo(MediaInfo info, int minfps, int maxfps);

    public native boolean nativeSetVideoParams(MediaInfo info);

    public native boolean nativeStartAudio();

    public native boolean nativeStartVideo();

    public native boolean nativeStopAudio();

    public native boolean nativeStopVideo();

    static native void nativeClassInit();

    private static native long nativeAlloc(int switch_flag);

    public native void nativeDestroyAudio();

    public native void nativeDestroyVideo();

}
