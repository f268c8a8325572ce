package com.zx.box.welfare.model

import java.io.Serializable

/**
 * 签到有礼
 */
data class WelfareSignGiftInfo @JvmOverloads constructor(
        val giftInfoId: Long = 0, //礼包id
        val icon: String = "",
        val state: Int = 0,  //0 未领取 1 已领取 2 已领完
        val giftContent: String = "",
        val giftName: String = "",
        val gameName: String = "",
        val signNum: Int = 0, //在一轮中的第几天
        var signTotal: Int = 0, //累计签到天数
        val todaySign: Int = 0,  //今天是否签到  大于0 已签到，0 未签到
        val giftCode: String = "" //礼包码
) : Serializable
