// Stand-in for com.cylara.acsdk.media.codec.AudioEncoder, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media.codec;

import com.cylara.acsdk.media.output.StreamOutput;

public class AudioEncoder {
    public AudioEncoder(int p0, StreamOutput p1) {
    }
}
