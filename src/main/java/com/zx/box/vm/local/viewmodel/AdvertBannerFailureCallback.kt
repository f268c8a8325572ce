/*
 * Error callback for the banner request that ignores every Throwable it receives.
 */
package com.zx.box.vm.local.viewmodel

/**
 *@desc: 分享用banner获取失败回调
 */
object AdvertBannerFailureCallback : ((Throwable) -> Unit) {
    override fun invoke(t: Throwable) {
    }
}
