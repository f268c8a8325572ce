/*
 * Copies the ad config's share type onto the received share data, then forwards it to block; null
 * data is forwarded unchanged.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.ShareDataVo

/**
 *@desc: 获取分享页数据成功后设置分享图数据来源回调
 */
class ShareTypeCallback(
    private val ad: GetAdConfigVo,
    private val block: (response: ShareDataVo?) -> Unit
) : Function1<ShareDataVo?, Unit> {
    override fun invoke(shareData: ShareDataVo?) {
        shareData?.shareType = ad.shareType
        block.invoke(shareData)
    }
}
