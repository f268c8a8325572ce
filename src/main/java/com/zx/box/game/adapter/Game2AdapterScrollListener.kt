/*
 * Starts video playback in a horizontal list once scrolling stops, passing the watched
 * RecyclerView, its layout manager and its video adapter to Game2Adapter.playVideo.
 */
package com.zx.box.game.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class Game2AdapterScrollListener(
    private val view: RecyclerView,
    private val adapter: Game2Adapter
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The checks use the constructor's view, not the callback's recyclerView; other states or
        // types do nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && view.layoutManager is LinearLayoutManager && view.adapter is Game2HorVideoListAdapter) {
            val manager = view.layoutManager as LinearLayoutManager
            val videoAdapter = view.adapter as Game2HorVideoListAdapter
            adapter.playVideo(view, manager, videoAdapter)
        }
    }
}
