/*
 * Error handler that ignores the code and the message, and always passes a new empty list to the
 * callback.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig

import java.util.ArrayList

import kotlin.Unit

private class GetPlayTypeUpgradeConfigError(private val callback: (ArrayList<PlayTypeUpgradeConfig>) -> Unit) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        callback(arrayListOf())
    }
}
