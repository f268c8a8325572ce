/*
 * Callback that closes the fragment's restart-queue dialog when invoked.
 */
package com.zx.box.vm.cloud.ui.fragment

class DismissRestartQueueCallback constructor(private val fragment: NewCloudVMFragment2) : () -> Unit {
    override fun invoke() {
        fragment.dismissRestartBeQueueDialog()
    }
}
