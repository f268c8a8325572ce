/*
 * Immutable gift record; with no defaults, every field must be supplied on construction.
 */
package com.zx.box.game.vo

data class GiftVo(
    val giftInfoId: Long,
    val giftName: String,
    val giftContent: String,
    val state: Int,
    val isChecked: Int,
    val sort: Int,
    val icon: String,
    val createTime: String,
    val rareGiftType: Int
)
