/*
 * Handles a phone-login response that carries an error code. It calls block with false and no
 * user, then records the code and message in engine.
 */
package com.zx.box.login.engine

import com.zx.box.common.cache.user.UserInfoVo

class PhoneLoginFailureHandler(
    // 登录成功与否以及返回的用户信息
    private val block: (loginSuccess: Boolean, userInfoVo: UserInfoVo?) -> Unit,
    private val engine: BoxLoginEngine,
) : Function2<Int?, String?, Unit> {
    override fun invoke(
        errorCode: Int?,
        errorMessage: String?
    ) {
        block(false, null)
        engine.setError(code = errorCode, msg = errorMessage)
    }
}
