/*
 * Handles a failed send-code request for phone binding. The engine records the code and message
 * before the caller is told false.
 */
package com.zx.box.login.engine

/**
 * 发送验证码（绑定手机号）失败回调处理器
 *
 * @param block 发送结果回调（发送状态）
 * @param engine 登录引擎（用于更新错误状态）
 */
internal class BindPhoneSendCodeFailureHandler(
    private val engine: BoxLoginEngine,
    private val block: (Boolean) -> Unit
) : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, message: String?) {
        engine.setError(code, message)
        block.invoke(false)
    }
}
