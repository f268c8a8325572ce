/*
 * Calls switchVersionPhone once with the phone id, supplier and target play type, and returns the
 * repository-converted result.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

class SwitchVersionPhoneTask(
    private val repository: CloudVmRepository,
    private val phoneId: String,
    private val phoneSupplier: Int,
    private val targetPlayType: Int
) {
    suspend fun run(): RequestLoadState<Any> {
        // phoneSupplier and targetPlayType are both Int, so their positions must stay in line with
        // switchVersionPhone.
        val result =  repository.remoteVmRemoteSource.switchVersionPhone(phoneId, phoneSupplier, targetPlayType)
        return repository.convertResultVo2RequestState(result)
    }
}
