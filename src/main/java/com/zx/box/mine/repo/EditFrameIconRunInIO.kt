/*
 * Passes receiveId and wearType unchanged to mineRemoteSource.editFrameIcon inside runInIO,
 * converting the result to a RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

suspend fun MineRepository.editFrameIconRunInIO(
    receiveId: Long,
    wearType: Int
): RequestLoadState<Any?> {
    return runInIO {
        mineRemoteSource.editFrameIcon(receiveId, wearType).convertResultVo2RequestState()
    }
}
