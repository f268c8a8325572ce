package com.zx.box.base.event

import java.io.Serializable

/**
 * Payload of THIRD_PARTY_LOGIN_EVENT: the ids a third-party sign-in returned and the login type
 * (7 QQ, 8 WeChat) the backend login call takes.
 */
data class ThirdPartyLogin(
    val openid: String,
    val unionid: String,
    val loginType: Int
) : Serializable
