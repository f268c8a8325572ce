/*
 * Adds a suspending CloudVmRepository call that fetches the restart queue details for one cloud
 * phone and returns them as CheckCloudRestartVo.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.net.RequestLoadState

/**
 *  查看排队详情
 */
suspend fun CloudVmRepository.checkTelriBexRestartQueue(
    phoneId: String, phoneSupplier: Int
): RequestLoadState<CheckCloudRestartVo> {
    return runInIO {
        // This takes phoneId before the supplier, in the same order as cancelRestart.
        remoteVmRemoteSource.checkTelriBexRestartQueue(
            phoneId = phoneId, methodVmSupplierCode = phoneSupplier
        ).convertResultVo2RequestState()
    }
}
