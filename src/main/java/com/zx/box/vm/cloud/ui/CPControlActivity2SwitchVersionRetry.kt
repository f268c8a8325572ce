package com.zx.box.vm.cloud.ui

/**
 * Callback that opens the activity's without-device dialog with code 3.
 */
class CPControlActivity2SwitchVersionRetry(private val activity: CPControlActivity2) : () -> Unit {
    override fun invoke() {
        activity.showWithoutDeviceDialog(3)
    }
}
