/*
 * Holds mutable state for one banner's video playback: seek positions, the attached video view,
 * game id and list position, plus observable pause and Wi-Fi flags for data binding.
 */
package com.zx.box.game.vo

import androidx.databinding.ObservableBoolean

import com.zx.box.common.widget.GameVideoView

data class BannerVo(
    var seekSec: Long = 0,
    var lastSeekToSec: Long = 0,
    var gameVideoView: GameVideoView? = null,
    var gameId: Long = 0L,
    var position: Int = -1,
    var isReset: Boolean = true,
    var videoPause: ObservableBoolean = ObservableBoolean(false),
    var isWifi: ObservableBoolean = ObservableBoolean(true)
)
