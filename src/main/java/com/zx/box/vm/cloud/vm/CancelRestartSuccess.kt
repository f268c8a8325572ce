package com.zx.box.vm.cloud.vm

class CancelRestartSuccess(
    private val model: CloudDeviceViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        model.setLoadDialog(false)
        // true marks a successful cancel; CancelRestartError publishes false.
        model.cancelRestart.value = true
    }
}
