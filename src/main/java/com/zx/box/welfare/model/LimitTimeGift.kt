package com.zx.box.welfare.model

/**
 * Only state is var; changing it alters equals and hashCode of the instance.
 */
data class LimitTimeGift(
    val beginTime: Long, //活动开始时间
    val endTime: Long, //活动结束时间
    val giftInfoId: Long, //礼包ID
    val gameId: Long, //游戏Id
    val timeRemaining: Long, //剩余时间
    val giftName: String, //礼包名称
    var state: Int, //活动状态
    val icon: String, //icon
    val giftTerm: String, //礼包条件
    val surplusNum: Int, //礼包余量
    val pageIcons: List<PageIcon> //缩略图
)
