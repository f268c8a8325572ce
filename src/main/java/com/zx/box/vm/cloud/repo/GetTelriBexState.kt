/*
 * Fetches a CloudRootStateVo for one phone remotely inside runInIO, passing phoneId first and then
 * phoneSupplier.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.CloudRootStateVo
import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.getTelriBexState(phoneId: String, phoneSupplier: Int):
        RequestLoadState<CloudRootStateVo> =
    runInIO { convertResultVo2RequestState(remoteVmRemoteSource.getTelriBexState(phoneId, phoneSupplier)) }
