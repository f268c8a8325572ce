package com.zx.box.vm.local.viewmodel

/**
 * Failed responses leave advertBanner and isShowAdvertBanner unchanged.
 */
object AdvertBannerListFailureHandler : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
    }
}
