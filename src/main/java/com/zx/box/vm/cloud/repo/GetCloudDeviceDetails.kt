package com.zx.box.vm.cloud.repo

import com.zx.box.common.model.CloudDeviceVo
import com.zx.net.RequestLoadState

/**
 * phoneId comes before phoneSupplier, the reverse of exchangeTelriBexTime's order.
 */
suspend fun CloudVmRepository.getCloudDeviceDetails(phoneId: String, phoneSupplier: Int):
        RequestLoadState<CloudDeviceVo> = runInIO {
    convertResultVo2RequestState(remoteVmRemoteSource.getCloudDeviceDetails(phoneId, phoneSupplier))
}
