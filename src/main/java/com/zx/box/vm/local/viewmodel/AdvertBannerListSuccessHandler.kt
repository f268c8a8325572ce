/*
 * Publishes the first banner from a successful list to the view model, and does nothing when the
 * list is null or empty or that banner has no frame icon.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.base.utils.AppCore
import com.zx.box.common.model.AdvertBannerVo

class AdvertBannerListSuccessHandler(private val viewModel: LocalVmViewModel) :
    (List<AdvertBannerVo>?) -> Unit {
    override fun invoke(list: List<AdvertBannerVo>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // Only the first entry is used, and any later banners are ignored.
        val first = list.first()
        if (first.frameIcon.isNullOrEmpty()) {
            return
        }
        viewModel.advertBanner.postValue(first)
        // postValue lets this run off the main thread, and the banner is shown only if the user
        // has not closed the local advert.
        viewModel.isShowAdvertBanner.postValue(!AppCore.isUserCloseLocalAD())
    }
}
