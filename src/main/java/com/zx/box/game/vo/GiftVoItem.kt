/*
 * Holds gift data: a free flag, free gift count and gift list.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
data class GiftVoItem(
        val freeFlag: Int,
        val freeGiftNum: Int,
        val list: List<GiftListItem>,
)
