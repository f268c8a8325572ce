/*
 * Final video sink that records each sample in a StreamTracker and hands it to the Amlogic
 * renderer. open resets the tracker before opening the renderer, and process returns the
 * renderer's result for the sample.
 */
package com.cylara.acsdk.media.player;

import android.os.Bundle;

import com.cylara.acsdk.codec.Amlogic;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.BaseFilter;
import com.cylara.acsdk.media.StreamTracker;

public final class AmlogicVideoPlayer extends BaseFilter {
    private final StreamTracker mediaSink = new StreamTracker(tag, streamIndex);

    public AmlogicVideoPlayer() {
        // Fixed stream index 2 and no next host, so nothing is pushed on from here.
        super("AmlogicVideoPlayer", 2, null);
    }

    @Override
    public void open(Bundle args) {
        super.open(args);
        mediaSink.reset();
        Amlogic.open();
    }

    @Override
    public void close() {
        Amlogic.close();
    }

    @Override
    public boolean process(Object obj) {
        StreamSample sample = (StreamSample) obj;
        mediaSink.track(sample);
        return Amlogic.render(sample);
    }

}
