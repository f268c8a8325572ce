/*
 * Fetches page pageNum of liked entries through mineRemoteSource.myLike inside runInIO, then wraps
 * the paged result as RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.MyLikeVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun MineRepository.myLike(pageNum: Int): RequestLoadState<PageResponseListVo<MyLikeVo>> = runInIO {
    val result = mineRemoteSource.myLike(pageNum)
    coverPageListResultVo2RequestState(result)
}
