/*
 * Success callback for cancelling a restart: hides the loading dialog and publishes true to
 * cancelRestart; the result value is not read.
 */
package com.zx.box.vm.cloud.vm

/**
 * Success handler for cancel restart
 */
internal class CancelRestartSuccessHandler(
    private val cloudVMViewModel: CloudVMViewModel
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        cloudVMViewModel.setLoadDialog(false)
        cloudVMViewModel.cancelRestart.value = true
    }
}
