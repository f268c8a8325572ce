/*
 * Sends the logout reason id and its details to mineRemoteSource inside runInIO, then converts the
 * result into a RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

suspend fun MineRepository.addLogoutUserRunInIO(
    logoutReasonId: Long,
    logoutReasonDetails: String
): RequestLoadState<Any?> {
    return runInIO {
        mineRemoteSource.addLogoutUser(logoutReasonId, logoutReasonDetails)
            .convertResultVo2RequestState()
    }
}
