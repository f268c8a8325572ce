/*
 * Handles receive errors: code 20042 only hides the loading dialog with request code 26, while any
 * other code reports the error first.
 */
package com.zx.box.vm.cloud.vm

class ReceiveTelriBexErrorHandler(
    private val viewModel: CloudVMViewModel,
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        when (code) {
            20042 -> {
                viewModel.setLoadDialog(false, requestCode = 26)
            }

            else -> {
                viewModel.setError(code, message)
                viewModel.setLoadDialog(false)
            }
        }
    }
}
