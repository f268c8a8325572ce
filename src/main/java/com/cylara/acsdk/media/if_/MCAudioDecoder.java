/*
 * Decoder built on MediaCodecDecoder that configures its codec from the open bundle. On reset it
 * stops the codec, resets it or creates a new one if that fails, and runs setup again.
 */
package com.cylara.acsdk.media.if_;

import android.os.Bundle;

import com.cylara.acsdk.media.MediaCodecBase;
import com.cylara.acsdk.media.PlayerHost;
import com.cylara.utils.LogUtil;

public final class MCAudioDecoder extends MediaCodecDecoder {

    public MCAudioDecoder(PlayerHost host) {
        super("MCAudioDecoder", 1, host);
    }


    @Override
    public boolean prepare(Bundle config) {
        return configure(config);
    }

    @Override
    public void handleResetCodec() {
        LogUtil.d(logTag, "[handleResetCodec] enter.");
        // Set first so input and further non-error resets are refused until setup ends.
        resetting = true;
        handleRelease();
        boolean ok = MediaCodecBase.tryResetCodec(logTag, codec);
        if (!ok) {
            LogUtil.d(logTag, "re-create MediaCodec");
            MediaCodecBase.releaseCodec(logTag, codec);
            codec = MediaCodecBase.createCodec(getMime());
        }
        handleSetup();
        resetting = false;
        LogUtil.d(logTag, "[handleResetCodec] leave.");
    }

    @Override
    public void restart(boolean quick) {
        super.restart(quick);
        // Sync-mode output only moves through the reposting action 104, so a non-quick restart
        // posts it again.
        if (!quick && syncMode) {
            sendAction(104);
        }
    }
}
