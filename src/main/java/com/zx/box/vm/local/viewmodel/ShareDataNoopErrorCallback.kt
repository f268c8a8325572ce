/*
 * Error callback for share-data requests; the code and message are ignored.
 */
package com.zx.box.vm.local.viewmodel

/**
 *@desc: 分享页面数据获取失败回调
 */
object ShareDataNoopErrorCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
    }
}
