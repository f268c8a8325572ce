// Stand-in for com.cylara.acsdk.codec.JniCodec, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.codec;

import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.StreamSample;

public class JniCodec {
    public void nativeDecClose() {
    }
    public boolean nativeDecDecode(StreamSample p0) {
        return false;
    }
    public void nativeEncClose() {
    }
    public boolean nativeEncEncode(FrameSample p0) {
        return false;
    }
    public void onFrame(FrameSample p0) {
    }
    public void onStream(StreamSample p0) {
    }
}
