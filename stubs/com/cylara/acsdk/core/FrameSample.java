// Stand-in for com.cylara.acsdk.core.FrameSample, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.core;

import java.nio.ByteBuffer;

public class FrameSample {
    public Object channels;
    public ByteBuffer data;
    public Object height;
    public Object perf;
    public Object planeHeight;
    public Object planeWidth;
    public int sampleRate;
    public boolean samples;
    public Object trackId;
    public Object type;
    public Object width;
    public void copyFrame(com.cylara.acsdk.core.FrameSample p0) {
    }
    public void copyStream(StreamSample p0) {
    }
    public void nativeTexAdaptColorFormat(int p0) {
    }
    public void reset() {
    }
}
