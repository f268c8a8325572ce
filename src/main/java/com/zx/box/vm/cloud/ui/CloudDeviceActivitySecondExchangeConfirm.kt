/*
 * A callback that opens the activity's without-device dialog with code 0 when it is invoked.
 */
package com.zx.box.vm.cloud.ui

// 二次确认弹窗点击确定后的回调
class CloudDeviceActivitySecondExchangeConfirm(private val activity: CloudDeviceActivity) : () -> Unit {
    override fun invoke() {
        activity.showWithoutDeviceDialog(0)
    }
}
