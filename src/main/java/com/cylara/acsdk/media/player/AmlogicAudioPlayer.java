/*
 * Repackages each raw AAC sample as an ADTS frame and queues it to the Amlogic decoder. open reads
 * the sample rate and channel count from the format and starts the decoder, feed prefixes a 7-byte
 * header built from those values in a reused direct buffer, and close stops the decoder.
 */
package com.cylara.acsdk.media.player;

import android.os.Bundle;

import com.cylara.acsdk.codec.Amlogic;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.BaseFilter;
import com.cylara.acsdk.media.MediaHelper;

import java.nio.ByteBuffer;

public final class AmlogicAudioPlayer extends BaseFilter {
    private final byte[] adtsHeader = new byte[7];
    private ByteBuffer outBuffer;
    private int sampleRateIndex;
    private int channelCount;

    public AmlogicAudioPlayer() {
        super("AmlogicAudioPlayer", 1, null);
    }

    @Override
    public void open(Bundle format) {
        super.open(format);
        MediaInfo info = new MediaInfo().parse(host, extras);
        sampleRateIndex = MediaHelper.sampleRateIndex(info.sampleRate);
        channelCount = info.channels;
        Amlogic.start();
    }

    @Override
    public void close() {
        Amlogic.stop();
    }

    @Override
    public boolean feed(Object data) {
        StreamSample sample = (StreamSample) data;
        if (sample.isCodecConfig()) {
            return true;
        }

        int srcLength = sample.data.remaining();
        // The ADTS frame length covers header plus payload, so a 300-byte payload gives 307.
        int dstLength = srcLength + adtsHeader.length;
        MediaHelper.writeAdtsHeader(adtsHeader, 1, sampleRateIndex, channelCount, dstLength);
        // The grown buffer is kept for later samples, and the 1024-byte floor lets small frames
        // share one allocation: 307 gets 1024, while a later 2007 forces a new buffer.
        if (outBuffer == null || outBuffer.capacity() < dstLength) {
            outBuffer = ByteBuffer.allocateDirect(Math.max(1024, dstLength));
        }
        ByteBuffer srcBuffer = sample.data;
        outBuffer.clear();
        outBuffer.put(adtsHeader).put(sample.data).flip();
        try {
            // The caller's sample carries the framed buffer only for the queue call, and finally
            // restores its own buffer even if queueing throws, though its position is left at its
            // limit by the put above.
            sample.data = outBuffer;
            return Amlogic.queueSample(sample);
        } finally {
            sample.data = srcBuffer;
        }
    }
}
