/*
 * Java side of a native sensor. The constructor allocates a native handle and sets mediaInfo to 15
 * fps, 16000 Hz and one channel, which setFps and setAudioParams can overwrite. The native methods
 * open, write and close separate video and audio streams, and each write takes a ByteBuffer and a
 * queue id.
 */
package com.baidu.bac;

import com.cylara.acsdk.core.MediaInfo;

import java.nio.ByteBuffer;

public abstract class BacSensor {
    private final long mNativeHandle;

    private final MediaInfo mediaInfo = new MediaInfo();

    BacSensor() {
        // The handle is final, so it stays the same for the object's whole life.
        mNativeHandle = nativeAlloc();
        setFps(15);
        setAudioParams(16000, 1);
    }

    public void setFps(int fps) {
        mediaInfo.fps = fps;
    }

    public void setAudioParams(int sampleRate, int channelCount) {
        mediaInfo.sampleRate = sampleRate;
        mediaInfo.channels = channelCount;
    }

    static native void nativeClassInit();

    private static native long nativeAlloc();

    private native void nativeDestroySensor();

    private native boolean nativeInitSensor();

    public native boolean nativeInitWriteVideo(MediaInfo info);

    public native boolean nativeWriteVideoData(ByteBuffer buffer, long queueId);

    public native void nativeDestroyWriteVideo();

    public native boolean nativeInitWriteAudio(MediaInfo info);

    public native boolean nativeWriteAudioData(ByteBuffer buffer, long queueId);

    public native void nativeDestroyWriteAudio();
}
