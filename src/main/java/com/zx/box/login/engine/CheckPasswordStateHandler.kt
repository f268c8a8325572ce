/*
 * Routes the password check state through adapterUiFromResponseSingle2. The success handler
 * reports true, and the failure handler records the engine error before reporting false.
 */
package com.zx.box.login.engine

import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * 校验密码结果处理器
 *
 * @param block 校验结果回调（校验状态）
 * @param engine 登录引擎（用于错误回调）
 */
internal class CheckPasswordStateHandler(
    private val block: (Boolean) -> Unit,
    private val engine: BoxLoginEngine
) : (RequestLoadState<out Any?>?) -> Unit {

    override fun invoke(it: RequestLoadState<out Any?>?) {
        it.adapterUiFromResponseSingle2(
            CheckPasswordSuccessHandler(block),
            CheckPasswordFailureHandler(engine, block)
        )
    }
}
