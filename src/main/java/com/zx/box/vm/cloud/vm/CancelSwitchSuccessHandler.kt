/*
 * Success callback for cancelling a switch: hides the loading dialog and reloads the device list;
 * the result is not read.
 */
package com.zx.box.vm.cloud.vm

/**
 * Success handler for cancel switch
 */
internal class CancelSwitchSuccessHandler(
    private val cloudVMViewModel: CloudVMViewModel
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        cloudVMViewModel.setLoadDialog(false)
        cloudVMViewModel.getDeviceList()
    }
}
