/*
 * On a downgrade error, hides the loading dialog, then reports the code and message.
 */
package com.zx.box.vm.cloud.vm

class DowngradingErrorHandler(
    private val viewModel: CloudVMViewModel,
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        viewModel.setLoadDialog(false)
        viewModel.setError(code, message)
    }
}
