/*
 * Turns a banner start-play event into a call to the adapter's hVideoReset.
 */
package com.zx.box.game.adapter

import com.zx.box.game.ui.fragment.GameBannerFragment

class Game2AdapterPlayListener(private val adapter: Game2Adapter) : GameBannerFragment.OnStartPlayListener {

    override fun play() {
        adapter.hVideoReset()
    }
}
