/*
 * Passes the real-name request state, whatever its payload type, to a success handler and a
 * failure handler. Both receive block and engine, in swapped argument order.
 */
package com.zx.box.login.engine

import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * 描述：实名认证的回调
 *
 */
class RealNameAuthResponseCallback(
    private val block: (isSuccess: Boolean) -> Unit,
    private val engine: BoxLoginEngine,
) : Function1<RequestLoadState<out Any>?, Unit> {
    override fun invoke(
        loadState: RequestLoadState<out Any>?
    ) {
        loadState.adapterUiFromResponseSingle2(
            // 实名认证成功
            RealNameAuthSuccessHandler(block, engine),
            // 实名认证失败
            RealNameAuthFailureHandler(engine, block)
        )
    }
}
