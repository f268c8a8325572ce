/*
 * Success callback for adding a device to the restart queue: it hides the loading dialog,
 * publishes the queue position with a true flag and the device through add2RestartQueue, then logs
 * success. The result argument is not read.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.cloud.model.RestartQueueVo

/**
 * Handle success of add restart queue
 */
internal class AddRestartQueueSuccessHandler(
    private val cloudVMViewModel: CloudVMViewModel,
    private val queuePosition: Int,
    private val deviceVo: CloudDeviceVo
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        cloudVMViewModel.setLoadDialog(false)
        cloudVMViewModel.add2RestartQueue.value = CloudVMViewModel.TagAndCloudDeviceVo(
            RestartQueueVo(queuePosition, true),
            deviceVo
        )
        cloudVMViewModel.printAppLog {
            "${cloudVMViewModel}[重启]加入重启队列成功"
        }
    }
}
