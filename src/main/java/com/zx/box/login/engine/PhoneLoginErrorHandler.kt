/*
 * Handles an exception thrown during phone-number login: block gets false and no user, and
 * engine.setError receives the exception message, which may be null.
 */
package com.zx.box.login.engine

import com.zx.box.common.cache.user.UserInfoVo

/**
 * 描述：手机号登陆 Throwable 回调
 *
 */
class PhoneLoginErrorHandler(
    // 登录成功与否以及返回的用户信息
    private val block: (loginSuccess: Boolean, userInfoVo: UserInfoVo?) -> Unit,
    private val engine: BoxLoginEngine,
) : Function1<Throwable, Unit> {
    override fun invoke(
        it: Throwable
    ) {
        block(false, null)
        engine.setError(msg = it.message)
    }
}
