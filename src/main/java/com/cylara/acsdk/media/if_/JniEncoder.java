/*
 * Feeds frame samples to a native encoder through JniCodec and passes each encoded stream sample,
 * stamped with this filter's track id, to the next filter. onOpen builds input and output
 * MediaInfo from the extras, opens the native encoder and reports a successful open to
 * AdapterManager. process encodes only while the filter is neither paused nor stopped, and onClose
 * shuts the native encoder.
 */
package com.cylara.acsdk.media.if_;

import android.os.Bundle;

import com.cylara.acsdk.adapter.AdapterManager;
import com.cylara.acsdk.codec.JniCodec;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.BaseFilter;
import com.cylara.acsdk.media.PlayerHost;
import com.cylara.utils.LogUtil;

public final class JniEncoder extends BaseFilter{
    private final JniCodec jniCodec = new JniCodec() {
        @Override
        public void onStream(StreamSample sample) {
            // Overwrites whatever track id the native side set, so downstream filters see this
            // filter's track.
            sample.trackId = trackId;
            next.onSample(sample);
        }
    };

    public JniEncoder(int trackId, PlayerHost host) {
        super("JniEncoder", trackId, host);
    }

    @Override
    public void onOpen(Bundle bundle) {
        super.onOpen(bundle);
        MediaInfo input = new MediaInfo().init(trackId, extras);
        MediaInfo output = new MediaInfo().init(trackId, input);
        output.codec = 101;
        output.bitsPerSample = 16;
        input.codec = 62;
        final boolean ret = jniCodec.nativeEncOpen(trackId, output, input, 6);
        LogUtil.debug(tag, "nativeEncOpen=" + ret);
        // A failed open is only logged, and AdapterManager is not told.
        if (ret) {
            AdapterManager.getInstance().onEncoderOpened(input);
        }
    }

    @Override
    public void onClose() {
        jniCodec.nativeEncClose();
    }

    @Override
    public boolean process(Object data) {
        // While paused or stopped, samples are dropped and false is returned. Otherwise data must
        // be a FrameSample, or the cast throws.
        if (!(paused || stopped)) {
            FrameSample sample = (FrameSample) data;
            boolean result = jniCodec.nativeEncEncode(sample);
            return result;
        }
        return false;
    }
}
