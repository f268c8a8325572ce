/*
 * Fetches the upgrade advert from the remote source and converts it to a request load state.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.UpgradeAdvertVo
import com.zx.net.RequestLoadState

// 升级广告
suspend fun CloudVmRepository.getupAdvert(): RequestLoadState<UpgradeAdvertVo> {
    return runInIO {
        remoteVmRemoteSource.getupAdvert().convertResultVo2RequestState()
    }
}
