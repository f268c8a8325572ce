/*
 * Fetches the not-gain frame list from mineRemoteSource and returns the converted RequestLoadState
 * to the caller.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.GetNotGainFrameListVo
import com.zx.net.RequestLoadState

suspend fun MineRepository.getNotGainFrameListRequest(): RequestLoadState<GetNotGainFrameListVo> {
    val result = mineRemoteSource.getNotGainFrameList()
    return convertResultVo2RequestState(result)
}
