/*
 * Passes the fast-login request state to a success handler built from block and success, and to a
 * failure handler built from block, engine and error.
 */
package com.zx.box.login.engine

import com.zx.box.common.cache.user.UserInfoVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * 描述：快速登录回调
 *
 */
class FastLoginResponseCallback(
    private val block: (loginSuccess: Boolean, userInfoVo: UserInfoVo?) -> Unit,
    private val success: () -> Any?,
    private val engine: BoxLoginEngine,
    private val error: (errorCode: Int?, errorMessage: String?) -> Any?,
) : Function1<RequestLoadState<UserInfoVo>?, Unit> {
    override fun invoke(
        loadState: RequestLoadState<UserInfoVo>?
    ) {
        // Both handlers share block, so the caller learns either outcome through one lambda.
        loadState.adapterUiFromResponseSingle2(
            /**
             * 快速登录成功
             */
            FastLoginSuccessHandler(block, success),
            /**
             * 快速登录失败
             */
            FastLoginFailureHandler(block, engine, error)
        )

    }
}
