/*
 * Records microphone audio as 16-bit PCM on the filter's own thread and passes it downstream in
 * chunks. setup builds the AudioRecord with voice-communication tuning, noise suppression and gain
 * control. startRecording then starts capture, process is called over and over to read one chunk
 * into a reused sample and pass it to next, and cleanup stops and releases the recorder.
 */
package com.cylara.acsdk.media.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;

import com.cylara.acsdk.adapter.AcsAdapter;
import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.media.MediaUtils;
import com.cylara.acsdk.media.PlayerHost;
import com.cylara.acsdk.media.ThreadedFilter;
import com.cylara.acsdk.media.output.RecorderFilter;
import com.cylara.utils.Logger2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MicrophoneRecorder extends ThreadedFilter {
    private final FrameSample      frameSample = new FrameSample();
    private final AudioProcessor    audioProcessor = new AudioProcessor();
    private AudioRecord   audioRecord;

    public MicrophoneRecorder(PlayerHost host) {
        super("MicrophoneRecorder2", 1, host);
    }

    @Override
    public void cleanup() {
        audioProcessor.reset();
        MediaUtils.stop(TAG, audioRecord);
        MediaUtils.release(TAG, audioRecord);
    }

    /**
     * The shared buffer is reused for each read, and its limit is set to the bytes actually read
     * so next sees only fresh audio. A missing recorder reads 0 and just yields.
     */
    @Override
    public void process() {
        // Read MIC data
        ((Buffer) frameSample.data).clear();
        int n = (audioRecord != null) ? audioRecord.read(frameSample.data, frameSample.data.capacity()) : 0;
        if (n > 0) {
            ((Buffer) frameSample.data).position(0).limit(n);
            next.call(frameSample);
        }
        Thread.yield();

    }

    @Override
    public void setup() {
        MediaInfo info = new MediaInfo().init(trackId, extras);
        info.codec = 101;
        int channel = (info.channels == 1) ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int minBuf = AudioRecord.getMinBufferSize(info.sampleRate, channel, AudioFormat.ENCODING_PCM_16BIT);
        // 16-bit PCM: two bytes per channel, buffer holds 10 ms of audio
        int frame = info.channels << 1;
        // For 48000 Hz stereo, a frame is 4 bytes and 480 samples make 10 ms, so the buffer holds
        // 1920 bytes.
        int bufferSize = frame * (info.sampleRate / 100);


        frameSample.trackId = trackId;
        frameSample.type = info.codec;
        frameSample.sampleRate = info.sampleRate;
        frameSample.channels = info.channels;
        frameSample.data = ByteBuffer.allocateDirect(bufferSize);

        audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, info.sampleRate, channel, AudioFormat.ENCODING_PCM_16BIT, minBuf);
        // If the recorder fails to initialize it is released and left null, so startRecording and
        // process do nothing.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            MediaUtils.release(TAG, audioRecord);
            audioRecord = null;
            Logger2.error(TAG, "AudioRecord.getState() != AudioRecord.STATE_INITIALIZED");
            return;
        }
        // Audio process (noise suppress and auto gain)
        audioProcessor.enableNs(true);
        audioProcessor.enableAgc(true);
        audioProcessor.setSessionId(audioRecord.getAudioSessionId());
        // Record info is published only when the next filter is a RecorderFilter.
        if (next instanceof RecorderFilter) {
            AcsAdapter.getInstance().setRecordInfo(info);
        }
    }

    @Override
    public void startRecording() {
        if (audioRecord != null) {
            MediaUtils.start(TAG, audioRecord);
        }
    }

    @Override
    public void configure(Bundle extras) {
        super.configure(extras);
        AcsConfigEx.nativeSetRecordType(trackId, TAG);
    }
}
