/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.IjkPlayerManager (ijkplayer
 * backend, native; not served by Maven Central). This is a stand-in, not the library: it only keeps
 * the log level, as no native player exists here.
 */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
