/*
 * Loads the community top list remotely, then turns the remote result into a request load state
 * for callers.
 */
package com.zx.box.common.api

import com.zx.box.common.model.CommunityTopVo
import com.zx.net.RequestLoadState

suspend fun communityTopListRequest(): RequestLoadState<List<CommunityTopVo>> {
    val result = CommonRepository.commonRemoteSource.getCommunityTopList()
    return CommonRepository.convertResultVo2RequestState(result)
}
