package com.zx.box.vm.cloud.ui.fragment

/**
 * Closes the restart queue dialog and keeps no state of its own.
 */
class DismissRestartQueueAction(private val fragment: CloudVMFragment2) : () -> Unit {

    override fun invoke() {
        fragment.dismissRestartBeQueueDialog()
    }
}
