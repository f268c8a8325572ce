/*
 * Callback taking a nullable string that does nothing with whatever value arrives.
 */
package com.zx.box.vm.local.viewmodel

/**
 *@desc: 获取分享用图片
 */
object AdvertBannerListCallback : (String?) -> Unit {
    override fun invoke(unused: String?) {
    }
}
