/*
 * Handles a failed phone switch by logging it and closing the loading dialog. It then takes one of
 * three paths: the caller's without-device callback, the caller's retry callback, or the view
 * model's shared error state.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog

class SwitchPhoneErrorHandler(
    private val viewModel: CloudVMViewModel,
    private val withoutDeviceCallback: () -> Unit,
    private val retryCallback: () -> Unit,
) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        viewModel.printAppLog { "@" + viewModel::class.java.canonicalName + "[换机]失败:" + code + "," + msg }
        viewModel.setLoadDialog(false)
        // These codes go to the without-device callback; 20087 asks for a retry
        if (code == 60008 ||
            code == 60013 ||
            code == 20079 ||
            code == 20083 ||
            code == 20056
        ) {
            withoutDeviceCallback()
        } else if (code == 20087) {
            retryCallback()
        } else {
            // A null code matches none of the checks above, so it also lands here.
            viewModel.setError(code, msg)
        }
    }
}
