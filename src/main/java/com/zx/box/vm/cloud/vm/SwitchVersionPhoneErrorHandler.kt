/*
 * Handles a failed version switch by closing the loading dialog and passing the code and message
 * to the view model's error state.
 */
package com.zx.box.vm.cloud.vm

class SwitchVersionPhoneErrorHandler(private val viewModel: CloudVMViewModel) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        viewModel.setLoadDialog(false)
        viewModel.setError(code, msg)
    }
}
