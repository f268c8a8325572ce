/*
 * Holds the forgot-password response fields, phone and bindPhone, both nullable and null by
 * default.
 */
package com.zx.box.login.model

import androidx.annotation.Keep

@Keep
data class ForgetPasswordVo(
    val phone: String? = null,
    val bindPhone: Int? = null,
)
