/*
 * Runs when a device is picked to exchange to. It sets the activity's flags, records the picked
 * device in toExchangeDevice, and then leaves the channel and finishes.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.common.model.CloudDeviceVo

// 选中设备后的处理行为
class CloudDeviceActivityExchangeDeviceAction(
    private val isDismissFloatView: Boolean,
    private val activity: CloudDeviceActivity
) : (CloudDeviceVo) -> Unit {
    override fun invoke(dataBean: CloudDeviceVo) {
        if (isDismissFloatView) {
            activity.inner = true
        }
        activity.doNotLeaveWhenOnStop = true
        activity.toExchangeDevice = dataBean
        activity.leaveChannel()
        activity.finish()
    }
}
