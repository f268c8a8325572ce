package com.zx.box.game.adapter

import com.zx.box.common.widget.GameVideoView
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.game.R

import kotlin.jvm.internal.Ref

// Starts the video at the given position only when connected over Wi-Fi
suspend fun playWifiVideo(gameAdapter: Game2Adapter, adapter: Game2HorVideoListAdapter, position: Ref.IntRef) {
    // Does nothing off Wi-Fi or when the position has no GameVideoView. Otherwise showPlayMap must
    // hold a VideoPlayVo for that position, or the !! throws.
    if (ConnectivityManager.get(gameAdapter.context).isWifi && adapter.getViewByPosition(
            position.element,
            R.id.video_player
        ) is GameVideoView
    ) {
        (adapter.getViewByPosition(
            position.element,
            R.id.video_player
        ) as GameVideoView).play(true, true, true)
        adapter.showPlayMap[position.element]!!.isVideoPause.set(false)
    }
}
