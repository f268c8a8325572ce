/*
 * One selectable network entry; isSelected is observable, so bound views refresh when it changes.
 */
package com.zx.box.vm.cloud.model

import androidx.databinding.ObservableBoolean

data class CpNetworkInfoVo(
    val tag: String?, // 标签名
    val name: String?, // 名称
    val ip: String?,
    val port: Int?,
    val index:Int,
    var isSelected: ObservableBoolean = ObservableBoolean(false)
)
