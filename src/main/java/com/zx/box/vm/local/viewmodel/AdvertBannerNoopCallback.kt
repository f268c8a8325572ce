/*
 * Failure callback taking an optional error code and message, both of which are ignored.
 */
package com.zx.box.vm.local.viewmodel

/**
 *@desc: 获取分享用图片失败
 */
object AdvertBannerNoopCallback : (Int?, String?) -> Unit {
    override fun invoke(errorCode: Int?, errorMsg: String?) {
    }
}
