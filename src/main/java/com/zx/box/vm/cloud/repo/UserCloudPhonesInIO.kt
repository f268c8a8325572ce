/*
 * Returns the user's cloud phones from the remote source as a request load state that wraps a
 * list.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.common.model.CloudDeviceVo
import com.zx.net.RequestLoadState

// 返回用户拥有的云手机
suspend fun CloudVmRepository.getUserCloudPhones(): RequestLoadState<List<CloudDeviceVo>> {

    return runInIO {
        remoteVmRemoteSource.getUserCloudPhones().convertResultVo2RequestState()
    }
}
