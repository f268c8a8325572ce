/*
 * Routes the phone binding request state through adapterUiFromResponseSingle2. One handler reports
 * true on success; the other records the engine error and reports false on failure.
 */
package com.zx.box.login.engine

import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * 绑定手机号结果处理器
 *
 * @param block 绑定结果回调（绑定状态）
 * @param engine 登录引擎（用于错误回调）
 */
internal class BindPhoneStateHandler(
    private val block: (Boolean) -> Unit,
    private val engine: BoxLoginEngine
) : (RequestLoadState<out Any?>?) -> Unit {

    override fun invoke(state: RequestLoadState<out Any?>?) {
        state.adapterUiFromResponseSingle2(
            BindPhoneSuccessHandler(block),
            BindPhoneFailureHandler(engine, block)
        )
    }
}
