/*
 * Failure callback taking a nullable code and message: it logs the failure, publishes the queue
 * position with a false flag and the device through add2RestartQueue, hides the loading dialog and
 * passes the code and message to setError.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.cloud.model.RestartQueueVo

/**
 * Handle error of add restart queue
 */
internal class AddRestartQueueErrorHandler(
    private val cloudVMViewModel: CloudVMViewModel,
    private val queuePosition: Int,
    private val deviceVo: CloudDeviceVo
) : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        cloudVMViewModel.printAppLog {
            "${cloudVMViewModel}[重启]加入重启队列失败 $code,$msg"
        }
        // Observers get the same position and device as on success, told apart only by the false
        // flag.
        cloudVMViewModel.add2RestartQueue.value = CloudVMViewModel.TagAndCloudDeviceVo(
            RestartQueueVo(queuePosition, false),
            deviceVo
        )
        cloudVMViewModel.setLoadDialog(false)
        cloudVMViewModel.setError(code, msg)
    }
}
