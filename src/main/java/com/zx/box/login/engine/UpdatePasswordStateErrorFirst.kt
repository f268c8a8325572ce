/*
 * Maps a request load state to a boolean callback, except that on error the engine receives the
 * code and message before the callback gets false.
 */
package com.zx.box.login.engine

import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

private class UpdatePasswordStateErrorFirst( private val block: (Boolean ) -> Unit ,private val engine: BoxLoginEngine) :
    (RequestLoadState<out Any?>?) -> Unit {
    override fun invoke(state: RequestLoadState<out Any?>?) {
        state.adapterUiFromResponseSingle2({
            block(true)
        },{code,msg->
            engine.setError(code , msg)
            block(false)
        })
    }
}
