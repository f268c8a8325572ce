/*
 * Restart-queue check success: clears the load dialog, stamps the response with the caller's
 * isRestart and isInitData flags, then posts it, even when null.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.CheckCloudRestartVo

 class CheckRestartQueueSuccess(
        private val model: CloudDeviceViewModel,
        private val isRestart: Boolean,
        private val isInitData: Boolean
    ) : (CheckCloudRestartVo?) -> Unit {
        override fun invoke(vo: CheckCloudRestartVo?) {
            model.setLoadDialog(false)
            vo?.isJoinRestartQueue = isRestart
            vo?.isInitData = isInitData
            model.checkRestartQueueSuccess.value = vo
        }
    }
