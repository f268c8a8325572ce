/*
 * Plays 16-bit PCM through an Android AudioTrack on the filter's worker thread. feed copies each
 * incoming frame or stream sample into a pooled buffer and queues it, and process takes one entry
 * at a time. process discards the entry when paused, muted, rejected by the frame dropper or
 * within the first second after track creation, and otherwise writes it. setup builds and starts
 * the track, and cleanup stops it and returns every still-queued sample and buffer to MemPool. A
 * "setMute" control callback sets the mute flag.
 */
package com.cylara.acsdk.media.player;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.Callback2;
import com.cylara.acsdk.media.MemPool;
import com.cylara.acsdk.media.ThreadedFilter;
import com.cylara.utils.LogUtil;
import tech.garrobex.tech.core.FrameDropper;

import lombok.SneakyThrows;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class AudioTrackPlayer extends ThreadedFilter implements Runnable {
    private AudioTrack audioTrack = null;
    private byte[] writeBuffer = null;
    /**
     * Frames still to skip after the track is created; it starts at sampleRate, which is one
     * second of audio.
     */
    private int remainingSamples;
    private int bytesPerFrame;
    private boolean muted = false;
    /**
     * Hands samples from feed's caller to process; it has no capacity bound.
     */
    private final BlockingQueue<FrameSample> frameQueue = new LinkedBlockingQueue<>();
    private final FrameDropper dropPolicy = new FrameDropper();


    public AudioTrackPlayer() {
        super("AudioTrackPlayer", 1, null);

        registerControls();
    }

    private void registerControls() {
        callbacks.put("setMute", new Callback2() {
            @Override
            public void invoke(Object data) {
                // Values that are not Boolean are ignored, leaving the mute state unchanged.
                if (data instanceof Boolean) {
                    muted = (boolean) data;
                }
            }
        });
    }

    private AudioTrack createAudioTrack(Bundle format) {
        int sampleRate = format.getInt("sampleRate");
        int channels = format.getInt("channels");
        // Any channel count other than 1 is played as stereo.
        int channelMask = (channels == 1) ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
        writeBuffer = new byte[bufferSize];
        remainingSamples = sampleRate;
        // Two bytes per 16-bit value per channel, so stereo gives 4 bytes per frame.
        bytesPerFrame = channels * 2;

        LogUtil.info(logTag, "createAudioTrack sampleRate:%d, channels:%d", sampleRate, channels);

        return new AudioTrack(
                AudioManager.STREAM_MUSIC,
                sampleRate,
                channelMask,
                AudioFormat.ENCODING_PCM_16BIT,
                bufferSize,
                AudioTrack.MODE_STREAM
        );
    }

    @Override
    public void cleanup() {
        if (audioTrack != null) {
            LogUtil.warn(logTag, "mAudioTrack.stop()");
            audioTrack.stop();
            LogUtil.warn(logTag, "mAudioTrack.release()");
            audioTrack.release();
            audioTrack = null;
        }

        // Samples that were fed but never processed still hold pooled memory, so both the buffer
        // and the sample go back to MemPool.
        if (!frameQueue.isEmpty()) {
            FrameSample sample;
            int count = 0;
            while ((sample = frameQueue.poll()) != null) {
                count++;
                if (sample.data != null) {
                    MemPool.recycleBuffer(sample.data);
                    sample.data = null;
                }
                MemPool.recycleSample(sample);
            }
            LogUtil.info(logTag, "there are still %d entries in queue that not presented.", count);
        }

        writeBuffer = null;
    }

    @Override
    @SneakyThrows
    public void process() {
        // Waits at most 100 ms so the call returns even when nothing is fed; @SneakyThrows lets
        // the InterruptedException from poll pass without a throws clause.
        FrameSample sample = frameQueue.poll(100, TimeUnit.MILLISECONDS);
        if (sample != null && audioTrack != null) {
            boolean accepted = !paused && !muted &&
                    dropPolicy.accept(sample, frameQueue.size());
            // the first second of audio after creating the track is dropped
            if ((remainingSamples > 0)) {
                // A positive sample count is used as is; otherwise the frame count is derived from
                // the byte length.
                if (sample.samples > 0)
                    remainingSamples -= sample.samples;
                else
                    remainingSamples -= sample.data.remaining() / bytesPerFrame;
                // At 48000 Hz stereo with 4096-byte samples reporting no count, each subtracts
                // 1024 frames: the first 46 are dropped with 896 left, and the 47th brings the
                // count to -128 and may play.
                if (remainingSamples > 0)
                    accepted = false;
            }
            if (accepted)
                writeSample(sample);
            else
                releaseSample(sample);
        }
    }

    @Override
    public void setup() {
        audioTrack = createAudioTrack(extras);
        if (audioTrack != null) {
            audioTrack.play();
        }
    }

    @Override
    public void open(Bundle format) {
        super.open(format);
        AcsConfigEx.nativeSetRenderType(host, AudioTrack.class.getSimpleName());
    }

    @Override
    public boolean feed(Object data) {
        // Content is copied into a pooled buffer so the queued entry does not share the caller's
        // buffer.
        FrameSample copy = MemPool.obtainSample(host);
        if (data instanceof FrameSample) {
            FrameSample frame = (FrameSample) data;
            copy.copyFrame(frame);
        } else {
            StreamSample stream = (StreamSample) data;
            copy.copyStream(stream);
            copy.type = stream.type;
            copy.data = stream.data;
        }

        ByteBuffer newBuffer = MemPool.obtainBuffer(copy.data.remaining());
        // mark and reset restore the source position after put consumes it, so the caller's buffer
        // is left as it was.
        copy.data.mark();
        newBuffer.put(copy.data).flip();
        copy.data.reset();
        copy.data = newBuffer;

        // The queue is unbounded, so offer fails only at Integer.MAX_VALUE entries.
        return frameQueue.offer(copy);
    }

    private void writeSample(FrameSample sample) {
        int length = sample.data.remaining();
        sample.data.mark();
        // Pause and mute are checked again here; in either case the data is skipped, but the
        // buffer and sample are still recycled below.
        if (!paused) {
            if (!muted) {
                // On API 21+ the ByteBuffer is written directly and the call blocks until queued.
                // Older APIs copy through writeBuffer in chunks of at most its getMinBufferSize length.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    audioTrack.write(sample.data, length, AudioTrack.WRITE_BLOCKING);
                } else {
                    while (length > 0) {
                        // The loop writes chunks of at most writeBuffer's length: a 10000-byte
                        // sample with a 3840-byte writeBuffer goes out as 3840, 3840 and 2320.
                        int chunk = Math.min(length, writeBuffer.length);
                        sample.data.get(writeBuffer, 0, chunk);
                        audioTrack.write(writeBuffer, 0, chunk);
                        length -= chunk;
                    }
                }
            }
        }
        // reset undoes the position advance made by the write before the buffer returns to the
        // pool.
        sample.data.reset();
        MemPool.recycleBuffer(sample.data);
        sample.data = null;
        MemPool.recycleSample(sample);
    }

    private void releaseSample(FrameSample sample) {
        MemPool.recycleBuffer(sample.data);
        sample.data = null;
        MemPool.recycleSample(sample);
    }
}
