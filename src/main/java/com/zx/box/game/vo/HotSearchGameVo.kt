/*
 * Mutable record of a game's name, icon, id and hot value.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
data class HotSearchGameVo(var name: String, var icon: String, var id: Long, var hot: Int)
