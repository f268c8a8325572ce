/*
 * Fetches one page of follow or fans entries, chosen by myFansListType, from mineRemoteSource
 * inside runInIO, then converts the paged result into RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.FansOrFollowVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun MineRepository.myFollowOrFans(
    myFansListType: Int,
    pageNum: Int
): RequestLoadState<PageResponseListVo<FansOrFollowVo>> = runInIO {
    val result = mineRemoteSource.myFollowOrFans(myFansListType, pageNum)
    coverPageListResultVo2RequestState(result)
}
