/*
 * Mutable launch record holding a game id, time text and type (default 0), kept by @Keep through
 * code shrinking.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
data class UploadGameVo(var gameId: Int, var launchTime: String, var launchType: Int = 0)
