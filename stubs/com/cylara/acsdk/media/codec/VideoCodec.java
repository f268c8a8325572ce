// Stand-in for com.cylara.acsdk.media.codec.VideoCodec, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media.codec;

import com.cylara.acsdk.media.output.StreamOutput;
import com.cylara.acsdk.media.source.FileCase;

public class VideoCodec {
    public VideoCodec(StreamOutput p0) {
    }
    public VideoCodec(FileCase p0) {
    }
}
