/*
 * Wraps the repository call that loads the advert banner list, passing the fixed argument 9, and
 * returns its load state.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.AdvertBannerVo
import com.zx.net.RequestLoadState

class AdvertBannerListRequest {
    suspend operator fun invoke(): RequestLoadState<List<AdvertBannerVo>> {
        return CommonRepository.getAdvertBannerList(9)
    }
}
