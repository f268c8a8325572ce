// Stand-in for com.cylara.acsdk.media.recorder.AudioProcessor, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media.recorder;

public class AudioProcessor {
    public void enableAgc(boolean p0) {
    }
    public void enableNs(boolean p0) {
    }
    public void reset() {
    }
    public void setSessionId(int p0) {
    }
}
