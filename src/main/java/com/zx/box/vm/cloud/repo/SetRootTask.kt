/*
 * Issues one setRoot request through the repository's remote source and converts its result
 * through the repository.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

class SetRootTask(
    private val repository: CloudVmRepository,
    private val phoneId: String,
    private val phoneSupplier: String,
    private val rootFlag: Int,
) {
    suspend fun run(): RequestLoadState<Any> {
        // Named arguments keep phoneId and phoneSupplier, both Strings, from being swapped.
        val result =  repository.remoteVmRemoteSource.setRoot(phoneId = phoneId, phoneSupplier = phoneSupplier, rootFlag = rootFlag)
        return repository.convertResultVo2RequestState(result)
    }
}
