/*
 * Passes setType and status to mineRemoteSource.newsSet inside runInIO, then converts the response
 * to RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

suspend fun MineRepository.newsSet(setType: Int, status: Int): RequestLoadState<Any> = runInIO {
    val result = mineRemoteSource.newsSet(setType, status)
    convertResultVo2RequestState(result)
}
