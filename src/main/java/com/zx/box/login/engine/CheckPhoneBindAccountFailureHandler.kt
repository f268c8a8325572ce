/*
 * Records a failed phone-to-account check on the engine only. No caller callback is invoked.
 */
package com.zx.box.login.engine

/**
 * 检查手机号绑定账号失败回调处理器
 *
 * @param engine 登录引擎（用于更新错误状态）
 */
internal class CheckPhoneBindAccountFailureHandler(
    private val engine: BoxLoginEngine
) : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, message: String?) {
        engine.setError(code, message)
    }
}
