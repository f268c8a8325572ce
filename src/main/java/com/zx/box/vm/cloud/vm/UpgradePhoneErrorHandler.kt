/*
 * For a failed upgrade, closes the loading dialog, then hands the code and message to the view
 * model's error state.
 */
package com.zx.box.vm.cloud.vm

class UpgradePhoneErrorHandler(private val viewModel: CloudVMViewModel) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        viewModel.setLoadDialog(false)
        viewModel.setError(code, msg)
    }
}
