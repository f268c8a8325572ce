package com.zx.box.vm.cloud.ui.fragment

/**
 * Same call as DismissRestartQueueCallback; keep both in step if either changes.
 */
class DismissRestartQueueAction constructor(private val fragment: NewCloudVMFragment2) : () -> Unit {
    override fun invoke() {
        fragment.dismissRestartBeQueueDialog()
    }
}
