/*
 * Failure handler that ignores the throwable and always hands the callback a new empty list.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig

import java.util.ArrayList

import kotlin.Unit

private class GetPlayTypeUpgradeConfigFailure(private val callback: (ArrayList<PlayTypeUpgradeConfig>) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callback(arrayListOf())
    }
}
