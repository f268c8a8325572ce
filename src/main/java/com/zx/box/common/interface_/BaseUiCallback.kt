/*
 * Adds network hooks to the error-view callback; implementers get connect and disconnect events,
 * and network observation stays on unless overridden.
 */
package com.zx.box.common.interface_

import com.zx.box.common.common.CommonErrorViewHelper
import com.zx.box.common.util.NetworkUtils

interface BaseUiCallback : CommonErrorViewHelper.CommonErrorCallback {

    fun isNeedObserverNetChange(): Boolean {
        return true
    }

    fun onConnected(networkType: NetworkUtils.NetworkType?)

    fun onDisconnected()

}
