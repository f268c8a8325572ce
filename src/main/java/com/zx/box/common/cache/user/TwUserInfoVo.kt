/*
 * Holds a user's fixed name and id with a changeable token and login flags; updateTime defaults to
 * the creation time in milliseconds.
 */
package com.zx.box.common.cache.user

data class TwUserInfoVo(
    val userName: String,
    val userId: String,
    var token: String?,
    var password: String = "",
    var bindPhone: Boolean = false,
    var verify: Boolean = false,
    var updateTime: Long = System.currentTimeMillis(),
    var loginType: Int = 0,
)
