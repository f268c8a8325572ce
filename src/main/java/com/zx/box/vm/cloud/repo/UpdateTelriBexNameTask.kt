/*
 * Sends a new phone name for one phone id and supplier through the remote source, then converts
 * the result through the repository.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

class UpdateTelriBexNameTask(
    private val repository: CloudVmRepository,
    private val phoneId: String,
    private val phoneName: String,
    private val phoneSupplier: Int
) {
    suspend fun run(): RequestLoadState<Any> {
        val result =  repository.remoteVmRemoteSource.updateTelriBexName(phoneId, phoneName, phoneSupplier)
        return repository.convertResultVo2RequestState(result)
    }
}
