package com.zx.box.common.bean

import androidx.annotation.Keep

/**
 * QQ 登录结果 (the JSON the QQ SDK returns on login).
 */
@Keep
data class QQLogin(
    val openid: String = "",
    val access_token: String = "",
    val expires_in: Long = 0L,
    val pay_token: String? = null,
    val ret: Int = 0,
)
