/*
 * Wraps a list of GameHistory launch records in one object.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
class GameLaunchHistoryList(
    val gameList: List<GameHistory>
)
