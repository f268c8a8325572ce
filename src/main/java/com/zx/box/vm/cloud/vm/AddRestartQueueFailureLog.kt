package com.zx.box.vm.cloud.vm

import com.zx.net.ErrorCodeUtils

/**
 * Log failure when error occurs in add to restart queue
 */
class AddRestartQueueFailureLog(
    private val cloudVMViewModel: CloudVMViewModel,
    private val error: Throwable
) : Function0<String> {
    override fun invoke(): String {
        // The error text comes from ErrorCodeUtils, not from the throwable's own message.
        return "${cloudVMViewModel}[重启]加入重启队列失败 ${ErrorCodeUtils.getErrorString(error)}"
    }
}
