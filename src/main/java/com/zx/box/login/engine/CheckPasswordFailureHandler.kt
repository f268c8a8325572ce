/*
 * Handles a failed password check. The engine records the code and message first, then the caller
 * gets false.
 */
package com.zx.box.login.engine

/**
 * 校验密码失败回调处理器
 *
 * @param block 校验结果回调（校验状态）
 * @param engine 登录引擎（用于更新错误状态）
 */
internal class CheckPasswordFailureHandler(
    private val engine: BoxLoginEngine,
    private val block: (Boolean) -> Unit
) : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, message: String?) {
        engine.setError(code, message)
        block.invoke(false)
    }
}
