/*
 * Adapts an upgrade-config request state into a list for the callback. The callback gets an empty
 * list on error, on a null body or on a null upgradeConfig, so callers never see null.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig
import com.zx.box.vm.cloud.model.UpgradeConfig
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

import java.util.ArrayList

import kotlin.Unit

private class GetPlayTypeUpgradeConfigState(private val callback: (ArrayList<PlayTypeUpgradeConfig>) -> Unit) : (RequestLoadState<UpgradeConfig>?) -> Unit {
    override fun invoke(state: RequestLoadState<UpgradeConfig>?) {
        // The error branch discards the code and message, so failures look the same as an empty
        // result.
        state.adapterUiFromResponseSingle2(success = {
            callback(it?.upgradeConfig ?: arrayListOf())
        }, error = { _, _ -> callback(arrayListOf()) })
    }
}
