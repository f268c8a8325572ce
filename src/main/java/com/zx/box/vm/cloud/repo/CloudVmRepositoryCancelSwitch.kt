/*
 * Adds a suspending CloudVmRepository call that cancels a pending system switch on one cloud
 * phone.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

/**
 * 取消系统切换
 */
suspend fun CloudVmRepository.cancelSwitch(
    phoneSupplier: Int, phoneId: String
): RequestLoadState<Any> {
    return runInIO {
        // Unlike cancelRestart, this function takes the supplier first, and named arguments keep
        // the mapping right.
        remoteVmRemoteSource.cancelSwitch(
            phoneId = phoneId, methodVmSupplierCode = phoneSupplier
        ).convertResultVo2RequestState()
    }
}
