/*
 * Handles a failed phone binding response. The engine receives the code and message first, then
 * the caller gets false.
 */
package com.zx.box.login.engine

/**
 * 绑定手机号失败回调处理器
 *
 * @param block 绑定结果回调（绑定状态）
 * @param engine 登录引擎（用于更新错误状态）
 */
internal class BindPhoneFailureHandler(
    private val engine: BoxLoginEngine,
    private val block: (Boolean) -> Unit
) : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, message: String?) {
        engine.setError(code, message)
        block.invoke(false)
    }
}
