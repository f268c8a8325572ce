// Stand-in for com.cylara.acsdk.media.PlayerHost, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

import android.media.MediaCodec;
import android.os.Bundle;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.StreamSample;

public interface PlayerHost {
    void call(FrameSample p0);
    Object dispatch(String p0, Object p1);
    boolean handle(Object p0);
    void onSample(StreamSample p0);
    void push(FrameSample p0);
    void release();
    void reset();
    void setPaused(boolean p0);
    void start(Bundle p0);
    void stop();
}
