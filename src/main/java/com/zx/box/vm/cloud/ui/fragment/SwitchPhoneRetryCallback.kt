package com.zx.box.vm.cloud.ui.fragment

class SwitchPhoneRetryCallback(private val fragment: CloudVMFragment2) : Function0<Unit> {
    override fun invoke() {
        // Same as SwitchPhoneWithoutDeviceCallback, but passes 2 instead of 0.
        fragment.showWithoutDeviceDialog(2)
    }
}
