package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.log.BLog

class EnterCloudDeviceAction(private val fragment: CloudVMFragment2, private val deviceId: String) : Function0<Unit> {
    override fun invoke() {
        // Enters the device for deviceId, then logs it.
        fragment.enterCloudDevice(deviceId)
        BLog.d("------->  enterCloudDevice1: $deviceId")
    }
}
