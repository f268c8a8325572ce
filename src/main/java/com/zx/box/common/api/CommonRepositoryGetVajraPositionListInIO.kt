/*
 * Fetches the KingKongVo list for the given forum id and returns it converted into a
 * RequestLoadState.
 */
package com.zx.box.common.api

import com.zx.box.common.model.KingKongVo
import com.zx.net.RequestLoadState

/**
 * 获取指定版块的金刚位列表（在IO线程执行）
 */
suspend fun CommonRepository.getVajraPositionList(forumId : Long): RequestLoadState<List<KingKongVo>> = runInIO {
    val result = commonRemoteSource.getVajraPositionList(forumId)
    convertResultVo2RequestState(result)
}
