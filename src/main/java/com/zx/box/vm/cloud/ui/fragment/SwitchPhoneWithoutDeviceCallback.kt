/*
 * Keeps a reference to the fragment and calls showWithoutDeviceDialog on it each time it is
 * invoked.
 */
package com.zx.box.vm.cloud.ui.fragment

class SwitchPhoneWithoutDeviceCallback(private val fragment: CloudVMFragment2) : Function0<Unit> {
    override fun invoke() {
        // Passes 0, while SwitchPhoneRetryCallback passes 2.
        fragment.showWithoutDeviceDialog(0)
    }
}
