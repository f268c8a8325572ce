/*
 * Fetches the pinned news from the remote source and returns it converted into a RequestLoadState.
 */
package com.zx.box.common.api

import com.zx.box.common.model.NewsTopVo
import com.zx.net.RequestLoadState

/**
 * 获取置顶资讯（在IO线程执行）
 */
suspend fun CommonRepository.newsTop(): RequestLoadState<NewsTopVo> = runInIO {
    val result = commonRemoteSource.newsTop()
    convertResultVo2RequestState(result)
}
