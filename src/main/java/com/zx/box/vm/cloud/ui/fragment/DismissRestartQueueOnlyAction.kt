/*
 * A no-argument callback that dismisses the restart-queue dialog of CloudVMFragment2.
 */
package com.zx.box.vm.cloud.ui.fragment

class DismissRestartQueueOnlyAction(private val fragment: CloudVMFragment2) : () -> Unit {

    override fun invoke() {
        fragment.dismissRestartBeQueueDialog()
    }
}
