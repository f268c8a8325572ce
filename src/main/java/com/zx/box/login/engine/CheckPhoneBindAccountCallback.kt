/*
 * Turns the request state of a check on whether a phone number is bound to an account into UI
 * callbacks.
 */
package com.zx.box.login.engine

import com.zx.box.login.model.ForgetPasswordVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * 描述：校验手机号绑定账号回调
 *
 */
class CheckPhoneBindAccountCallback(
    private val block: (vo: ForgetPasswordVo?) -> Unit,
    private val engine: BoxLoginEngine
) : Function1<RequestLoadState<ForgetPasswordVo>?, Unit> {
    override fun invoke(
        loadState: RequestLoadState<ForgetPasswordVo>?
    ) {
        // The state may be null. Only the success handler receives block; the failure handler gets
        // just engine.
        loadState.adapterUiFromResponseSingle2(
            /**
             * 校验手机号绑定账号成功
             */
            CheckPhoneBindAccountSuccessHandler(block),
            /**
             * 校验手机号绑定账号失败
             */
            CheckPhoneBindAccountFailureHandler(engine),
        )
    }
}
