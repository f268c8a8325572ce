/*
 * Calls startShare once for one phone id through the repository's remote source and returns the
 * converted state, which carries a String payload.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

class StartShareTask(
    private val repository: CloudVmRepository,
    private val phoneId: String
) {
    suspend fun run(): RequestLoadState<String> {
        val result =  repository.remoteVmRemoteSource.startShare(phoneId)
        return repository.convertResultVo2RequestState(result)
    }
}
