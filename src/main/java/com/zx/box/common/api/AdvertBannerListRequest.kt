/*
 * Fetches the advert banners for the given type remotely, then converts the result into a request
 * load state.
 */
package com.zx.box.common.api

import com.zx.box.common.model.AdvertBannerVo
import com.zx.net.RequestLoadState

suspend fun advertBannerListRequest(type: Int): RequestLoadState<List<AdvertBannerVo>> {
    val result = CommonRepository.commonRemoteSource.getAdvertBannerList(type)
    return CommonRepository.convertResultVo2RequestState(result)
}
