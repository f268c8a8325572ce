package com.zx.box.welfare.model

/**
 * Unlike IntegralMallVo and LimitTimeGift, giftInfoId here is a String, not Long.
 */
data class RareGift(
    val giftContent: String, //稀有礼包内容
    val giftInfoId: String, //稀有礼包ID
    val icon: String, //稀有礼包小图标
    val rareGiftType: Int, //稀有礼包分类
    val state: Int //稀有礼包领取状态
)
