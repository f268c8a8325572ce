/*
 * Maps a request load state to a boolean callback: success reports true, while on error the
 * callback gets false first and then the engine receives code and message.
 */
package com.zx.box.login.engine

import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * 更新密码
 */
private class UpdatePasswordState(private val block: (Boolean) -> Unit, private val engine: BoxLoginEngine) :
    (RequestLoadState<out Any?>?) -> Unit {
    override fun invoke(state: RequestLoadState<out Any?>?) {
        state.adapterUiFromResponseSingle2({
            block(true)
        },{code,msg->
            block(false)
            engine.setError(code, msg)
        })
    }
}
