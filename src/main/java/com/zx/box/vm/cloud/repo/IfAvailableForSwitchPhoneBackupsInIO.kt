/*
 * Asks the remote source whether a cloud phone's backups can be used when switching phones.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.CPBackupAvailableVo
import com.zx.net.RequestLoadState

// 是否支持切换手机备份数据
suspend fun CloudVmRepository.ifAvailableForSwitchPhoneBackups(phoneId: String, phoneSupplier: Int): RequestLoadState<CPBackupAvailableVo> {
    return runInIO {
        // Both arguments are passed on unchanged.
        remoteVmRemoteSource.ifAvailableForSwitchPhoneBackups(phoneId, phoneSupplier).convertResultVo2RequestState()
    }
}
