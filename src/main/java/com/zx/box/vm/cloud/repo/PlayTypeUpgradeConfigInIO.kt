/*
 * Fetches the play type upgrade configuration for one phone, which is identified by its supplier
 * and id.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.UpgradeConfig
import com.zx.net.RequestLoadState

// 升级配置
suspend fun CloudVmRepository.getPlayTypeUpgradeConfig(
    phoneSupplier: Int,
    phoneId: String
): RequestLoadState<UpgradeConfig> {
    return runInIO {
        // The remote reply is converted before it leaves the runInIO block.
        remoteVmRemoteSource.getPlayTypeUpgradeConfig(
            phoneSupplier,
            phoneId
        ).convertResultVo2RequestState()
    }
}
