// Stand-in for com.cylara.acsdk.media.StreamTracker, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

import com.cylara.acsdk.core.StreamSample;

public class StreamTracker {
    public void reset() {
    }
    public void track(StreamSample p0) {
    }
}
