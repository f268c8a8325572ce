/*
 * Suspending extension that returns CommonRepository's advert banner list load state as is; the
 * LocalVmViewModel receiver itself is never used.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.AdvertBannerVo
import com.zx.net.RequestLoadState

/**
 *@desc: 获取分享页图片url实际接口
 */
suspend fun LocalVmViewModel.loadAdvertBannerList(): RequestLoadState<List<AdvertBannerVo>> {
    return CommonRepository.getAdvertBannerList(3)
}
