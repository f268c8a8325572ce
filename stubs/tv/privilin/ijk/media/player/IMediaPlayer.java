// Stand-in for tv.privilin.ijk.media.player.IMediaPlayer, missing from the cloud-gaming player SDK (tv.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package tv.privilin.ijk.media.player;

public class IMediaPlayer {
}
