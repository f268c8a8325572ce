/*
 * Passes a request load state to adapterUiFromResponseSingle2, wrapping the callback in an
 * EnterPhoneResultHandler that discards the result value.
 */
package com.zx.box.vm.cloud.vm

import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

internal class EnterPhoneStateHandler(private val callback: () -> Unit) :
    (RequestLoadState<*>?) -> Unit {

    override fun invoke(state: RequestLoadState<*>?) {
        state.adapterUiFromResponseSingle2(EnterPhoneResultHandler(callback))
    }
}
