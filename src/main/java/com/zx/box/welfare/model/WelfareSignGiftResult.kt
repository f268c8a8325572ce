package com.zx.box.welfare.model

import java.io.Serializable

/**
 * 签到有礼领取后返回
 */
data class WelfareSignGiftResult @JvmOverloads constructor(
        val signTotal: Int = 0 //累计签到天数
) : Serializable
