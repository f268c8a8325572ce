/*
 * Loads the server room list for one phone as a request load state.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.PlacesVo
import com.zx.net.RequestLoadState

// 获取机房列表
suspend fun CloudVmRepository.getPlaceList(phoneSupplier:Int,phoneId: String): RequestLoadState<PlacesVo> {
    return runInIO {
        // The supplier comes before the phone id here, unlike in the backup check.
        remoteVmRemoteSource.getPlaceList(phoneSupplier,phoneId)
            .convertResultVo2RequestState()
    }
}
