/*
 * Handles an exception while checking a phone code. The caller gets false, then the engine gets
 * the exception's message.
 */
package com.zx.box.login.engine

/**
 * 校验验证码（手机号）错误回调处理器
 *
 * @param block 校验结果回调（校验状态）
 * @param engine 登录引擎（用于更新错误状态）
 */
internal class CheckCodeErrorHandler(
    private val block: (Boolean) -> Unit,
    private val engine: BoxLoginEngine
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        block.invoke(false)
        engine.setError(msg = throwable.message)
    }
}
