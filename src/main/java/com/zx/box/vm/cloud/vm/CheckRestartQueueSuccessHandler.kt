/*
 * Success callback for the restart-queue check: hides the loading dialog, stamps the returned vo
 * with the isRestart and isInitData flags given at construction, and publishes it paired with the
 * device through checkRestartQueueSuccess.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.cloud.model.CheckCloudRestartVo

/**
 * Handle success of check restart queue operation
 */
internal class CheckRestartQueueSuccessHandler(
    private val cloudVMViewModel: CloudVMViewModel,
    private val isRestart: Boolean,
    private val isInitData: Boolean,
    private val deviceVo: CloudDeviceVo
) : Function1<CheckCloudRestartVo?, Unit> {
    override fun invoke(vo: CheckCloudRestartVo?) {
        cloudVMViewModel.setLoadDialog(false)
        // A null vo skips both flags but is still published with the device.
        vo?.isJoinRestartQueue = isRestart
        vo?.isInitData = isInitData
        cloudVMViewModel.checkRestartQueueSuccess.value =
            CloudVMViewModel.TagAndCloudDeviceVo(vo, deviceVo)
    }
}
