/*
 * Adds a suspending CloudVmRepository call that cancels a queued restart of one cloud phone
 * through the remote source.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

/**
 *  取消排队重启
 */
suspend fun CloudVmRepository.cancelRestart(
    phoneId: String, phoneSupplier: Int
): RequestLoadState<Any> {
    return runInIO {
        // The arguments are named, so taking phoneId first here cannot get it mixed up with the
        // supplier code.
        remoteVmRemoteSource.cancelRestart(
            phoneId = phoneId, methodVmSupplierCode = phoneSupplier
        ).convertResultVo2RequestState()
    }
}
