/*
 * One selectable OS version, with current and recommended flags and an observable selection flag
 * for data binding.
 */
package com.zx.box.common.model

import androidx.databinding.ObservableBoolean

data class SystemOsVo(
    val os: String,//系统版本号
    val osName: String,//名称
    val tip: String = "",//提示
    var isCurrent: Boolean = false,//当前选中项
    var isRecommend: Boolean = false,//是否是推荐选中项
    val isSelect: ObservableBoolean = ObservableBoolean(),
)
