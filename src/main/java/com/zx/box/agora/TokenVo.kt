/*
 * Carries one nullable token string returned by the token requests.
 */
package com.zx.box.agora

import androidx.annotation.Keep

@Keep
class TokenVo(val token: String? = "")
