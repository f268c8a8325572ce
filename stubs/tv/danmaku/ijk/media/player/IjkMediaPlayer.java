/*
 * Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer (native media player, not
 * served by Maven Central). This is a stand-in, not the library: only the log level constant the app
 * names; it plays nothing.
 */
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static final int IJK_LOG_SILENT = 8;

    private IjkMediaPlayer() {
    }
}
