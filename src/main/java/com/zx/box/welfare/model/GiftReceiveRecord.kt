/*
 * Holds one received-gift entry, using integer codes for type, rareGiftType and limitTime as noted
 * beside each field.
 */
package com.zx.box.welfare.model

data class GiftReceiveRecord(
    val giftInfoId: Long,
    val giftContent: String,
    val icon: String,
    val giftName: String,
    val giftType: Int,
    val type: Int, // 1签到 2、5/10  3 礼包激活码
    val rareGiftType: Int, // 1是稀有礼包  2不是稀有礼包
    val receiveTime: String,
    val limitTime: Int // 0 永久  1 限时
)
