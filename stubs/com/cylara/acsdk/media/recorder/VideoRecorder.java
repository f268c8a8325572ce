// Stand-in for com.cylara.acsdk.media.recorder.VideoRecorder, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media.recorder;

import com.cylara.acsdk.media.output.FrameOutput;
import com.cylara.acsdk.media.output.StreamOutput;

public class VideoRecorder {
    public VideoRecorder(StreamOutput p0) {
    }
    public VideoRecorder(FrameOutput p0) {
    }
    public VideoRecorder(Object p0) {
    }
}
