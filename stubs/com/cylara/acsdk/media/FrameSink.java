// Stand-in for com.cylara.acsdk.media.FrameSink, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

import java.nio.ByteBuffer;

public class FrameSink {
    public void configure(int p0, int p1, int p2, int p3) {
    }
    public void push(ByteBuffer p0) {
    }
    public void reset() {
    }
}
