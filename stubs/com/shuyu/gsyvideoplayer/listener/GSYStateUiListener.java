/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYStateUiListener (video player
 * library, not served by Maven Central). This is a stand-in, not the library: told each state the
 * stand-in player moves to (GSYVideoView.CURRENT_STATE_*).
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
