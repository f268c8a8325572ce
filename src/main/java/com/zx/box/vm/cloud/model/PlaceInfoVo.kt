/*
 * Describes one place option by its plain fields, plus rtt and isSelect as mutable observable
 * holders that data-binding views can watch and update.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import java.io.Serializable

@Keep
data class PlaceInfoVo(
    val name: String,
    // 当前坐标的延迟检测域名地址
    val delayCheckDomain: String,
    // 当前坐标所属实例资源提供商
    val phoneSupplier: Int,
    // 当前坐标的坐标值
    val phonePlaceCode: String,
    // 当前坐标是否已经被购买实例资源
    val currentPhonePlaceCodeFlag: Int,
    // 当前坐标支持的OS类型
    val osList: List<Int>,
    var rtt: ObservableInt?,
    var isSelect: ObservableBoolean?
) : Serializable
