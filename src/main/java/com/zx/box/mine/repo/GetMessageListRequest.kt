/*
 * Fetches one page of messages from mineRemoteSource and converts it into a paged
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.box.common.model.MessageVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun MineRepository.getMessageListRequest(pageNum: Int): RequestLoadState<PageResponseListVo<MessageVo>> {
    val result = mineRemoteSource.getMessageList(pageNum)
    // The paged converter is used here, so the state holds a PageResponseListVo rather than a
    // plain value.
    return coverPageListResultVo2RequestState(result)
}
