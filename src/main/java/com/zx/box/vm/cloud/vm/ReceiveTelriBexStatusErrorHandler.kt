/*
 * Reports a receive status request error to the view model.
 */
package com.zx.box.vm.cloud.vm

class ReceiveTelriBexStatusErrorHandler(
    private val viewModel: CloudVMViewModel,
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        viewModel.setError(code, message)
    }
}
