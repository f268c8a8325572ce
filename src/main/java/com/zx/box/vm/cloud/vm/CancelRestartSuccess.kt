/*
 * Cancel-restart success: clears the load dialog, then posts true to cancelRestart.
 */
package com.zx.box.vm.cloud.vm

class CancelRestartSuccess(
    private val model: CloudDeviceViewModel
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        model.setLoadDialog(false)
        model.cancelRestart.value = true
    }
}
