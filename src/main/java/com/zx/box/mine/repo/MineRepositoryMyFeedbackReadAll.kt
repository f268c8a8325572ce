/*
 * Calls mineRemoteSource.myFeedbackReadAll inside runInIO and returns its result converted to
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

suspend fun MineRepository.myFeedbackReadAll(): RequestLoadState<Any> = runInIO {
    val result = mineRemoteSource.myFeedbackReadAll()
    convertResultVo2RequestState(result)
}
