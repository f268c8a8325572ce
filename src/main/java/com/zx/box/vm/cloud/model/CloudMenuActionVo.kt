package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

/**
 * 云手机  页面底部  导航数据
 */
@Keep
data class CloudMenuActionVo(
    val id: Long = 0,//id

    var title: String = "",//名字

    var iconRes: Int = 0,//图片

    var isSelected: ObservableBoolean = ObservableBoolean(false)        //是否选择
)
