/*
 * Callback that, when invoked, shows the activity's without-device dialog with argument 2.
 */
package com.zx.box.vm.cloud.ui

/**
 * 二次兑换弹窗确认后，显示无设备弹窗
 */
class CloudDeviceSecondExchangeAction(private val activity: CloudDeviceActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.showWithoutDeviceDialog(2)
    }
}
