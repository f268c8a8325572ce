// Stand-in for com.cylara.acsdk.core.StreamSample, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.core;

import java.nio.ByteBuffer;

public class StreamSample {
    public ByteBuffer data;
    public Object perf;
    public Object subtype;
    public Object trackId;
    public Object type;
    public void copyTo(ByteBuffer p0) {
    }
    public boolean isCodecConfig() {
        return false;
    }
    public boolean isConfig() {
        return false;
    }
    public boolean isKeyFrame() {
        return false;
    }
    public boolean isPerfSkipped() {
        return false;
    }
    public boolean isTracked() {
        return false;
    }
}
