/*
 * Passes seven constructor values to one switchPhone remote call and returns the repository's
 * conversion of its result.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

class SwitchPhoneTask(
    private val repository: CloudVmRepository,
    private val phoneId: String,
    private val type: Int,
    private val phoneSupplier: Int,
    private val appointOs: String,
    private val forceSwitch: Int,
    private val targetPlayType: Int,
    private val appointPhonePlaceCode: String
) {
    suspend fun run(): RequestLoadState<Any> {
        // The arguments are positional, so their order must match switchPhone's parameters;
        // swapped Int or String values of the same type would still compile.
        val result =  repository.remoteVmRemoteSource.switchPhone(phoneId, type, phoneSupplier, appointOs, forceSwitch, targetPlayType,appointPhonePlaceCode)
        return repository.convertResultVo2RequestState(result)
    }
}
