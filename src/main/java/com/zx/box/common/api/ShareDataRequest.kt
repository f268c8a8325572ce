/*
 * Fetches share data for an activity id remotely and converts the remote result into a request
 * load state.
 */
package com.zx.box.common.api

import com.zx.box.common.model.ShareDataVo
import com.zx.net.RequestLoadState

suspend fun shareDataRequest(activityId: Long): RequestLoadState<ShareDataVo> {
    val result = CommonRepository.commonRemoteSource.getShareData(activityId)
    return CommonRepository.convertResultVo2RequestState(result)
}
