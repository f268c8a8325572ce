// Stand-in for com.cylara.acsdk.media.player.TextureStreamPlayer, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media.player;

public class TextureStreamPlayer {
    public TextureStreamPlayer(Object p0) {
    }
}
