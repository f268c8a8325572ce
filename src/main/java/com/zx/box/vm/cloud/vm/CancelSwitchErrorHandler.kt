/*
 * Failure callback for cancelling a switch: hides the loading dialog and forwards the nullable
 * code and message to setError.
 */
package com.zx.box.vm.cloud.vm

/**
 * Error handler for cancel switch
 */
internal class CancelSwitchErrorHandler(
    private val cloudVMViewModel: CloudVMViewModel
) : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        cloudVMViewModel.setLoadDialog(false)
        cloudVMViewModel.setError(code, msg)
    }
}
