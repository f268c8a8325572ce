/*
 * Decodes stream samples through a native codec and passes each decoded frame on to the next host.
 * open builds a source MediaInfo from the extras bundle and a target copy that differs only in its
 * codec field, then opens the native decoder with both. process hands each sample to
 * nativeDecDecode, and output comes back through the codec's onFrame callback, which marks perf,
 * pushes the frame downstream and reports perf. sampleCount is reset on each open and limits trace
 * logging to the first three frames.
 */
package com.cylara.acsdk.media.decoder;

import android.os.Bundle;

import com.cylara.acsdk.adapter.AcsAdapter;
import com.cylara.acsdk.codec.JniCodec;
import com.cylara.acsdk.core.AcsCore;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.BaseFilter;
import com.cylara.acsdk.media.PlayerHost;
import com.cylara.utils.LogUtil;
import tech.galvonor.tech.stech.TraceLogger;

public final class JniDecoder extends BaseFilter {
    /**
     * Frames delivered since the last open; read only to decide which frames get traced.
     */
    private int sampleCount;

    private final JniCodec jniCodec = new JniCodec() {
        @Override
        public void onFrame(FrameSample sample) {
            // Post-increment, so frames seen at counts 0, 1 and 2 are traced and later frames are
            // not.
            if (sampleCount++ < 3) {
                if (AcsCore.isAudioStream(streamIndex)) {
                    TraceLogger.getInstance().trace("play audio:%d, %d, %d", sample.perf.index, sample.perf.streamType, sample.perf.datalen);
                } else if (AcsCore.isVideoStream(streamIndex)) {
                    TraceLogger.getInstance().trace("play video:%d, %d, %d", sample.perf.index, sample.perf.streamType, sample.perf.datalen);
                }
            }
            // The mark comes before the downstream push and the report after it, so the pair
            // brackets next.push.
            AcsAdapter.getInstance().markPerf(sample.perf, 7);
            next.push(sample);
            AcsAdapter.getInstance().reportPerf(streamIndex, sample.perf, 8);
        }
    };

    public JniDecoder(int streamIndex, PlayerHost next) {
        super("JniDecoder", streamIndex, next);
    }

    @Override
    public void open(Bundle args) {
        super.open(args);
        sampleCount = 0;
        MediaInfo media = new MediaInfo().fromBundle(streamIndex, extras);
        // The target starts as a copy of the source info, and only its codec is overridden below.
        MediaInfo dst = new MediaInfo().fromInfo(streamIndex, media);
        dst.codec = 101;
        // The result is only logged; open returns normally whether or not the native decoder
        // opened.
        boolean success = jniCodec.nativeDecOpen(streamIndex, media, dst, 7);
        LogUtil.info(tag, "nativeDecOpen=" + success);
    }

    @Override
    public void close() {
        jniCodec.nativeDecClose();
    }

    @Override
    public boolean process(Object obj) {
        StreamSample sample = (StreamSample) obj;
        // Short-circuit order: a stopped filter or a non-direct buffer returns false without
        // calling native code, which can address buffer memory only through a direct ByteBuffer.
        return !stopped && sample.data.isDirect() && jniCodec.nativeDecDecode(sample);
    }
}
