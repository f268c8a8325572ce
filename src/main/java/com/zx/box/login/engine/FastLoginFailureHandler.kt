/*
 * Handles a fast-login response that carries an error code and message. It calls block with false,
 * posts false on the BoxBus login event and records the error in engine, then forwards the code
 * and message to error.
 */
package com.zx.box.login.engine

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.user.UserInfoVo

/**
 * 描述：快速登录失败回调
 *
 */
class FastLoginFailureHandler(
    private val block: (loginSuccess: Boolean, userInfoVo: UserInfoVo?) -> Unit,
    private val engine: BoxLoginEngine,
    private val error: (errorCode: Int?, errorMessage: String?) -> Any?,
) : Function2<Int?, String?, Unit> {
    override fun invoke(
        errorCode: Int?,
        errorMessage: String?,
    ) {
        //快速登录失败执行失败回调
        block(false, null)
        //发送无效的游戏box登录事件
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGIN_EVENT().post(false)
        engine.setError(code = errorCode, msg = errorMessage)
        // Runs last, so engine already holds the error; its return value is discarded.
        error(errorCode, errorMessage)
    }
}
