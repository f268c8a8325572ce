/*
 * Handles a failed code check by user name. The caller is told false, then the code and message go
 * to the engine.
 */
package com.zx.box.login.engine

/**
 * 校验验证码（用户名）失败回调处理器
 *
 * @param block 校验结果回调（校验状态）
 * @param engine 登录引擎（用于更新错误状态）
 */
internal class CheckCodeByUserNameFailureHandler(
    private val block: (Boolean) -> Unit,
    private val engine: BoxLoginEngine
) : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, message: String?) {
        block.invoke(false)
        engine.setError(code, message)
    }
}
