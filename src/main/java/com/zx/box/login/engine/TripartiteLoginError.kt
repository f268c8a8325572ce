/*
 * Handles a tripartite login error code and message: the callback gets false and no user, the bus
 * login event is posted with false, then the engine gets code and message.
 */
package com.zx.box.login.engine

import com.zx.box.bus.api.BoxBus
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.common.cache.user.UserInfoVo

private class TripartiteLoginError(
    private val block: (Boolean, UserInfoVo?) -> Unit,
    private val engine: BoxLoginEngine
) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        block(false, null)
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(false)
        engine.setError(code, msg)
    }
}
