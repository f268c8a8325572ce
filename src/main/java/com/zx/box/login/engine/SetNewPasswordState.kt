/*
 * Maps a request load state to a boolean callback: success reports true, while an error reports
 * false first and then passes its code and message to the engine.
 */
package com.zx.box.login.engine

import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

private class SetNewPasswordState(private val block: (Boolean) -> Unit, private val engine: BoxLoginEngine) :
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
