/*
 * Drops the failure code and message from the banner list request without changing any state.
 */
package com.zx.box.vm.local.viewmodel

object AdvertBannerListFailureHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
    }
}
