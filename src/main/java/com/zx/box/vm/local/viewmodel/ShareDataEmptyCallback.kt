/*
 * Success callback for share data that discards the received result.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.model.ShareDataVo

/**
 *@desc: 分享页面数据获取成功回调
 */
object ShareDataEmptyCallback : (ShareDataVo?) -> Unit {
    override fun invoke(shareData: ShareDataVo?) {
    }
}
