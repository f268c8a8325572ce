package com.zx.box.vm.cloud.vm

/**
 * Handle error of check restart queue operation
 */
internal class CheckRestartQueueErrorHandler(
    private val cloudVMViewModel: CloudVMViewModel
) : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        cloudVMViewModel.setLoadDialog(false)
        // A failure posts nothing to checkRestartQueueSuccess and reports only the error.
        cloudVMViewModel.setError(code, msg)
    }
}
