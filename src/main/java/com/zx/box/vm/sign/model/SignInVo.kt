/*
 * Check-in record whose checkWay is a String, unlike the weekly record's Int.
 */
package com.zx.box.vm.sign.model

import androidx.annotation.Keep

@Keep
data class SignInVo(
    val awardDuration: Int,
    val checkDate: String,
    val checkType: Int,
    val checkWay: String
)
