/*
 * One game launch record; launchType is 1 unless set.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
class GameHistory(
    val gameId: String,
    val launchTime: String,
    val launchType: Int = 1,
)
