/*
 * Holds a coupon condition; Gson maps the JSON key "num" into value.
 */
package com.zx.box.vm.cloud.model

import com.google.gson.annotations.SerializedName

data class CouponConditionVo(
    val code: Int,
    val name: String,
    @SerializedName("num")
    var value: String?,
)
