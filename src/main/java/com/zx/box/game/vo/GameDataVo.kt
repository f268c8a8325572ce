/*
 * Game counts and a check flag, all nullable and null by default.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
data class GameDataVo(
    val giftNum: Int? = null,//游戏礼包个数
    val isChecked: Int? = null,
    val postNum: Int? = null//游戏帖子个数
)
