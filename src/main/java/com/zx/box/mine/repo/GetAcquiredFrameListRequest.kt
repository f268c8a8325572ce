/*
 * Fetches the acquired frame list from mineRemoteSource and returns it converted into a
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.GetAcquiredFrameListVo
import com.zx.net.RequestLoadState

suspend fun MineRepository.getAcquiredFrameListRequest(): RequestLoadState<GetAcquiredFrameListVo> {
    val result = mineRemoteSource.getAcquiredFrameList()
    return convertResultVo2RequestState(result)
}
