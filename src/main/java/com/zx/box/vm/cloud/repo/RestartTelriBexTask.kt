/*
 * Sends one restartTelriBex request for the phone id given at construction, suspending until it
 * returns, and passes the result to the repository for conversion.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.CloudRestartVo
import com.zx.net.RequestLoadState

class RestartTelriBexTask(
    private val repository: CloudVmRepository,
    private val phoneId: String
) {
    suspend fun run(): RequestLoadState<CloudRestartVo> {
        val result =  repository.remoteVmRemoteSource.restartTelriBex(phoneId)
        return repository.convertResultVo2RequestState(result)
    }
}
