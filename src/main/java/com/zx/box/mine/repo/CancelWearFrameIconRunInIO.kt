/*
 * Calls mineRemoteSource.cancelWearFrameIcon, which takes no arguments, inside runInIO and
 * converts its result to a RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

suspend fun MineRepository.cancelWearFrameIconRunInIO(): RequestLoadState<Any?> {
    return runInIO {
        mineRemoteSource.cancelWearFrameIcon().convertResultVo2RequestState()
    }
}
