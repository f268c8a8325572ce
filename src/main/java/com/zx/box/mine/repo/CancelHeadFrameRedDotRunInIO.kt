/*
 * Calls mineRemoteSource.cancelHeadFrameRedDot, which takes no arguments, inside runInIO and
 * converts its result to a RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

suspend fun MineRepository.cancelHeadFrameRedDotRunInIO(): RequestLoadState<Any?> {
    return runInIO {
        mineRemoteSource.cancelHeadFrameRedDot().convertResultVo2RequestState()
    }
}
