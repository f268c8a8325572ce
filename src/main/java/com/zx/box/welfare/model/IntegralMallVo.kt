package com.zx.box.welfare.model

/**
 * No defaults here, so all seven fields must be supplied when constructing.
 */
data class IntegralMallVo(
    val giftInfoId: Long, //礼包ID
    val giftName:String, //礼包名称
    val icon: String, //icon
    val integral: Int, //需要积分
    val surplusNum: Int, //礼包余量
    val giftContent: String, //礼包内容
    val type: Int //礼包类型
)
