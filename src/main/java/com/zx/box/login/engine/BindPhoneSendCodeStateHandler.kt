/*
 * Routes the state of the phone-binding send-code request through adapterUiFromResponseSingle2. It
 * pairs a success handler that reports true with a failure handler that records the engine error
 * and reports false.
 */
package com.zx.box.login.engine

import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * 发送验证码（绑定手机号）结果处理器
 *
 * @param block 发送结果回调（发送状态）
 * @param engine 登录引擎（用于错误回调）
 */
internal class BindPhoneSendCodeStateHandler(
    private val block: (Boolean) -> Unit,
    private val engine: BoxLoginEngine
) : (RequestLoadState<out Any?>?) -> Unit {

    override fun invoke(state: RequestLoadState<out Any?>?) {
        state.adapterUiFromResponseSingle2(
            BindPhoneSendCodeSuccessHandler(block),
            BindPhoneSendCodeFailureHandler(engine, block)
        )
    }
}
