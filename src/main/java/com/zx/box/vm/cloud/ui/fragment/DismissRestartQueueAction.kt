/*
 * Wraps the fragment's restart-queue dialog dismissal as a no-argument callback, once for
 * CloudVMFragment2 and once for NewCloudVMFragment2.
 */
package com.zx.box.vm.cloud.ui.fragment

class DismissRestartQueueAction(private val fragment: CloudVMFragment2) : () -> Unit {

    override fun invoke() {
        fragment.dismissRestartBeQueueDialog()
    }
}

class NewDismissRestartQueueAction constructor(private val fragment: NewCloudVMFragment2) : () -> Unit {
    override fun invoke() {
        fragment.dismissRestartBeQueueDialog()
    }
}
