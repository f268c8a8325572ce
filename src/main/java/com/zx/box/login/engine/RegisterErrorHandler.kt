/*
 * Handles an exception thrown while registering: block gets false and no user, and engine.setError
 * gets the exception message, which may be null.
 */
package com.zx.box.login.engine

import com.zx.box.common.cache.user.UserInfoVo

/**
 * 描述：注册抛出异常的回调
 *
 */
class RegisterErrorHandler(
    private val block: (registerSuccess: Boolean, userInfoVo: UserInfoVo?) -> Unit,
    private val engine: BoxLoginEngine,
) : Function1<Throwable, Unit> {
    override fun invoke(
        it: Throwable,
    ) {
        //请求失败执行失败回调
        block(false, null)
        engine.setError(msg = it.message)
    }
}
