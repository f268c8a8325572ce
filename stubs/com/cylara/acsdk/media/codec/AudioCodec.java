// Stand-in for com.cylara.acsdk.media.codec.AudioCodec, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media.codec;

import com.cylara.acsdk.media.player.AudioPlayer;

public class AudioCodec {
    public AudioCodec(int p0, AudioPlayer p1) {
    }
}
