/*
 * Ignores any error thrown by the advert banner list request.
 */
package com.zx.box.vm.local.viewmodel

object AdvertBannerListErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
    }
}
