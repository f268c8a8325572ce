/*
 * Fetches goods for an optional play type and returns them as a request load state.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.GoodsInfoVo
import com.zx.net.RequestLoadState

// 返回套餐商品
suspend fun CloudVmRepository.getGoodsList(playType: Int?): RequestLoadState<List<GoodsInfoVo>> {
    return runInIO {
        // A null playType is passed on unchanged.
        remoteVmRemoteSource.getGoodsList(playType).convertResultVo2RequestState()
    }
}
