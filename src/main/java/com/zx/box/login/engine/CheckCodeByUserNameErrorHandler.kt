/*
 * Handles an exception while checking a code by user name. The caller hears false first, then the
 * engine gets the exception's message.
 */
package com.zx.box.login.engine

/**
 * 校验验证码（用户名）错误回调处理器
 *
 * @param block 校验结果回调（校验状态）
 * @param engine 登录引擎（用于更新错误状态）
 */
internal class CheckCodeByUserNameErrorHandler(
    private val block: (Boolean) -> Unit,
    private val engine: BoxLoginEngine
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        block.invoke(false)
        engine.setError(msg = throwable.message)
    }
}
