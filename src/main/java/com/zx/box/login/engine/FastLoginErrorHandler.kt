/*
 * Handles an exception thrown during fast login: it calls block with false and no user, then
 * passes the exception's message to engine.setError.
 */
package com.zx.box.login.engine

import com.zx.box.common.cache.user.UserInfoVo

/**
 * 描述：快速登陆 Throwable 回调
 */
class FastLoginErrorHandler(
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
