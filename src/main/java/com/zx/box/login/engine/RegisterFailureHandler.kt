/*
 * Handles a registration response that carries an error code. It calls block with false and no
 * user, posts false on the BoxBus login event, then records the code and message in engine.
 */
package com.zx.box.login.engine

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.user.UserInfoVo

class RegisterFailureHandler(
    // 注册成功与否以及返回的用户信息
    private val block: (loginSuccess: Boolean, userInfoVo: UserInfoVo?) -> Unit,
    private val engine: BoxLoginEngine,
) : Function2<Int?, String?, Unit> {
    override fun invoke(
        errorCode: Int?,
        errorMessage: String?
    ) {
        //注册失败执行失败回调
        block(false, null)
        //发送无效的游戏box登录事件
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGIN_EVENT().post(false)
        engine.setError(code = errorCode, msg = errorMessage)
    }
}
