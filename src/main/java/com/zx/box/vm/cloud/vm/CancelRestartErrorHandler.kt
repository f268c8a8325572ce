/*
 * Failure callback for cancelling a restart: publishes false to cancelRestart, hides the loading
 * dialog and forwards the code and message to setError.
 */
package com.zx.box.vm.cloud.vm

/**
 * Error handler for cancel restart
 */
internal class CancelRestartErrorHandler(
    private val cloudVMViewModel: CloudVMViewModel
) : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        cloudVMViewModel.cancelRestart.value = false
        cloudVMViewModel.setLoadDialog(false)
        cloudVMViewModel.setError(code, msg)
    }
}
