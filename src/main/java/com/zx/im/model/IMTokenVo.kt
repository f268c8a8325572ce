package com.zx.im.model

import androidx.annotation.Keep

/**
 * The IM (RongCloud) connect token the backend issues for the signed-in user.
 */
@Keep
data class IMTokenVo(
    var token: String = ""
)
