package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

/**
 * 云手机载人分配
 */
@Keep
data class CloudLinkingPlayerVo(
    val userId: Long = 0,//用户id

    var title: String = "",//用户的昵称

    var avatar: Int = 0,//用户的头像id

    var isSelected: ObservableBoolean = ObservableBoolean(false)        //是否选择
)
