/*
 * Routes the phone code check state through adapterUiFromResponseSingle2. It pairs a success
 * handler that reports true with a failure handler that reports false and records the engine
 * error.
 */
package com.zx.box.login.engine

import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * 校验验证码（手机号）结果处理器
 *
 * @param block 校验结果回调（校验状态）
 * @param engine 登录引擎（用于错误回调）
 */
internal class CheckCodeStateHandler(
    private val block: (Boolean) -> Unit,
    private val engine: BoxLoginEngine
) : (RequestLoadState<out Any?>?) -> Unit {

    override fun invoke(it: RequestLoadState<out Any?>?) {
        it.adapterUiFromResponseSingle2(
            CheckCodeSuccessHandler(block),
            CheckCodeFailureHandler(block, engine)
        )
    }
}
