/*
 * Fetches resource utilization for one phoneId from the remote source inside runInIO, returned as
 * a RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.ResourceUtilizationVo
import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.checkResourceUtilization(phoneId: String): RequestLoadState<ResourceUtilizationVo> =
    runInIO {
        convertResultVo2RequestState(remoteVmRemoteSource.checkResourceUtilization(phoneId))
    }
