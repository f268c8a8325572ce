/*
 * Requests logout reasons from mineRemoteSource and returns them wrapped as a RequestLoadState via
 * convertResultVo2RequestState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.LogoutReasonVo
import com.zx.net.RequestLoadState

suspend fun MineRepository.getLogoutReasonListRequest(): RequestLoadState<List<LogoutReasonVo>> {
    val result = mineRemoteSource.getLogoutReasonList()
    return convertResultVo2RequestState(result)
}
