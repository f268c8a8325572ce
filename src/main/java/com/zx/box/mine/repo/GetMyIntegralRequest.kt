/*
 * Loads one page of integral records with IntegralInfoVo extra data and wraps it as a
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.IntegralInfoVo
import com.zx.box.mine.model.IntegralListVo
import com.zx.net.PageResponseListWithExtVo
import com.zx.net.RequestLoadState

suspend fun MineRepository.getMyIntegralRequest(pageNum: Int): RequestLoadState<PageResponseListWithExtVo<IntegralListVo, IntegralInfoVo>> {
    // pageNum is passed to getMyIntegral unchanged.
    val result = mineRemoteSource.getMyIntegral(pageNum)
    return coverPageListWithExtResultVo2RequestState(result)
}
