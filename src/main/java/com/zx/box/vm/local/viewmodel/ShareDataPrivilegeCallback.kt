/*
 * Success callback for share data that ignores the received ShareDataVo entirely.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.model.ShareDataVo

/**
 *@desc: 特权获取分享成功后的回调，为空
 */
object ShareDataPrivilegeCallback : (ShareDataVo?) -> Unit {
    override fun invoke(shareData: ShareDataVo?) {
    }
}
