/*
 * One search keyword; the default name allows a no-argument constructor.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
data class GameSearchKeyWordVo(
    val name: String = "",
)
