/*
 * Handles an exception thrown during account login. The caller is first told false with no user,
 * then the exception's message, which may be null, is passed to the engine.
 */
package com.zx.box.login.engine

import com.zx.box.common.cache.user.UserInfoVo

/**
 * 账号登录失败回调处理器
 *
 * @param block 登录结果回调（登录状态、用户信息）
 * @param engine 登录引擎（用于更新错误状态）
 */
internal class AccountLoginErrorHandler(
    private val block: (Boolean, UserInfoVo?) -> Unit,
    private val engine: BoxLoginEngine
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        block.invoke(false, null)
        engine.setError(msg = throwable.message)
    }
}
