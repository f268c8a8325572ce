/*
 * Stores the first banner's frameIcon in the view model's shareImg, then passes that stored value
 * to block; a null or empty list stores null.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.model.AdvertBannerVo

/**
 *@desc: 获取分享用图片成功
 */
class ShareImgBannerCallback(
    private val model: LocalVmViewModel,
    private val block: (imgUrl: String?) -> Unit
) : (List<AdvertBannerVo>?) -> Unit {
    override fun invoke(list: List<AdvertBannerVo>?) {
        model.shareImg.value = list?.getOrNull(0)?.frameIcon
        block.invoke(model.shareImg.value)
    }
}
