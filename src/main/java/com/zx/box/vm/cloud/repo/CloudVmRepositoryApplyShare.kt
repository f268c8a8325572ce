/*
 * Adds a suspending CloudVmRepository call that sends a share authorization request to the remote
 * source.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

/**
 * 应用授权
 */
suspend fun CloudVmRepository.applyShare(
    shareTargetId: String, shareType: Int
): RequestLoadState<Any> {
    return runInIO {
        // shareTargetId is sent as id.
        remoteVmRemoteSource.applyShare(
            id = shareTargetId, shareType = shareType
        ).convertResultVo2RequestState()
    }
}
