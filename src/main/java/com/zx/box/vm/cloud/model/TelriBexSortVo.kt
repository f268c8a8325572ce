package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 云手机排序请求实体
 *
 * @param phoneSupplier 供应商类型
 * @param sortNum  排序值
 * @param phoneId  手机id
 */
@Keep
data class TelriBexSortVo(
    var phoneSupplier : Int,
    var phoneId : String,
    var sortNum : Int
):Serializable
