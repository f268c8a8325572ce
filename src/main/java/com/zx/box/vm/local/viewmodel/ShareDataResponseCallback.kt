/*
 * Takes a share-data load state, which may be null, and passes it to adapterUiFromResponseSingle2.
 * A ShareTypeCallback wrapping the ad and block is given as the success handler, and
 * ShareDataNoopErrorCallback as the error handler.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.ShareDataVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 *@desc: 分享页data部分回调
 */
class ShareDataResponseCallback(
    private val ad: GetAdConfigVo,
    private val block: (response: ShareDataVo?) -> Unit
) : Function1<RequestLoadState<ShareDataVo>?, Unit> {
    override fun invoke(it: RequestLoadState<ShareDataVo>?) {
        it.adapterUiFromResponseSingle2(
            ShareTypeCallback(ad, block),
            ShareDataNoopErrorCallback
        )
    }
}
