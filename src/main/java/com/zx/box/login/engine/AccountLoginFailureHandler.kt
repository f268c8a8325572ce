/*
 * Handles an account login failure that carries a code and a message. The caller first hears false
 * with no user, then the failure is broadcast and recorded on the engine.
 */
package com.zx.box.login.engine

import com.zx.box.bus.api.BoxBus
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.common.cache.user.UserInfoVo

/**
 * 账号登录失败回调处理器
 *
 * @param block 登录结果回调（登录状态、用户信息）
 * @param engine 登录引擎（用于更新错误状态）
 */
internal class AccountLoginFailureHandler(
    private val block: (Boolean, UserInfoVo?) -> Unit,
    private val engine: BoxLoginEngine
) : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, message: String?) {
        block.invoke(false, null)
        // Posts false on LOGIN_EVENT through BoxBus, so subscribers to that event learn the login
        // failed.
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .LOGIN_EVENT().post(false)
        engine.setError(code, message)
    }
}
