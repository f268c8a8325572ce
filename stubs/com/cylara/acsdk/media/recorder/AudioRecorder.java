// Stand-in for com.cylara.acsdk.media.recorder.AudioRecorder, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media.recorder;

import com.cylara.acsdk.media.codec.AudioEncoder;
import com.cylara.acsdk.media.output.StreamOutput;

public class AudioRecorder {
    public AudioRecorder(StreamOutput p0) {
    }
    public AudioRecorder(AudioEncoder p0) {
    }
}
