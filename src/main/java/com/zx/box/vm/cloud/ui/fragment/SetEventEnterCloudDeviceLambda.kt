/*
 * Callback that enters the given cloud device through the fragment and then logs that device id at
 * debug level.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.log.BLog

internal class SetEventEnterCloudDeviceLambda(
    private val fragment: NewCloudVMFragment2,
    private val deviceId: String
) : () -> Unit {
    override fun invoke() {

        fragment.enterCloudDevice(deviceId)
        BLog.d("------->  enterCloudDevice1: $deviceId")
    }
}
