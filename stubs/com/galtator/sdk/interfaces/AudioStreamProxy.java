// Stand-in for com.galtator.sdk.interfaces.AudioStreamProxy, missing from the VM engine SDK
// (com.galtator): takes over the audio a VM plays (stream set-up, then PCM buffers).
package com.galtator.sdk.interfaces;

public abstract class AudioStreamProxy {

    /** A VM audio track opened with these AudioTrack parameters. */
    public abstract void onAudioConnect(int streamType, int sampleRateInHz, int channelConfig, int audioFormat,
                                        int bufferSizeInBytes, int mode) throws Exception;

    /** PCM data of the track; returns the number of bytes taken. */
    public abstract int onWriteBuffer(byte[] data, int offset, int size);
}
