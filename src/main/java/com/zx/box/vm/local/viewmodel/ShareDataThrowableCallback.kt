/*
 * Throwable callback for share-data loading that swallows every exception it receives.
 */
package com.zx.box.vm.local.viewmodel

/**
 *@desc: 获取分享页数据失败Throwable回调
 */
object ShareDataThrowableCallback : ((Throwable) -> Unit) {
    override fun invoke(t: Throwable) {
    }
}
