/*
 * Holds a game's name, icon, title and two gift lists; all nullable.
 */
package com.zx.box.welfare.model

data class WelfareGiftListItem(
    // 游戏名称
    var gameName: String?,
    // 游戏图标
    var gameIcon: String?,
    val rareGiftList: MutableList<GiftInfoList>?,
    val title: String?,
    val welfareGiftList: MutableList<GiftInfoList>?
)
