// Stand-in for com.cylara.acsdk.media.codec.AudioDecoder, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media.codec;

import com.cylara.acsdk.media.player.AudioPlayer;

public class AudioDecoder {
    public AudioDecoder(AudioPlayer p0) {
    }
    public AudioDecoder(Object p0) {
    }
}
