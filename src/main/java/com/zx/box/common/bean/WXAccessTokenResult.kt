/*
 * Immutable holder for an access-token result; all six fields are non-null.
 */
package com.zx.box.common.bean

data class WXAccessTokenResult(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val openid: String,
    val scope: String,
    val unionid: String
)
