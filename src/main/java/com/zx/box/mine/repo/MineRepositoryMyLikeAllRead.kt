/*
 * Calls mineRemoteSource.myLikeAllRead inside runInIO and converts the response into
 * RequestLoadState<Any>.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

suspend fun MineRepository.myLikeAllRead(): RequestLoadState<Any> = runInIO {
    val result = mineRemoteSource.myLikeAllRead()
    convertResultVo2RequestState(result)
}
