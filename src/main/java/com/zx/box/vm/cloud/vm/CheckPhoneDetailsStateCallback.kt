/*
 * Turns a cloud-device request state into a single running flag for the callback. The callback is
 * not called when the request fails or the device body is null.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.CloudDeviceVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

private class CheckPhoneDetailsStateCallback(private val callback: (Boolean) -> Unit) : (RequestLoadState<CloudDeviceVo>?) -> Unit {
    override fun invoke(state: RequestLoadState<CloudDeviceVo>?) {
        state.adapterUiFromResponseSingle2(success = {
            it?.run {
                // For example, status 2, switchStatus 0 and timeRemaining 1 give true.
                val isNormalRunning = (status == 2) && (switchStatus == 0) && (timeRemaining > 0L)
                callback(isNormalRunning)
            }
        }, error = { code, message ->
        })

    }
}
