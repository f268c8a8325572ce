/*
 * Adds a suspending CloudVmRepository call that asks the remote source for the state of one
 * install job, identified by jobId.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.ObsFileInstallStateVo
import com.zx.net.RequestLoadState

/**
 * 查询安装任务状态
 */
suspend fun CloudVmRepository.apkInstallJobStatus(
    phoneSupplier: Int,
    phoneId: String,
    jobId: String
): RequestLoadState<ObsFileInstallStateVo> {
    // The remote reply is wrapped by convertResultVo2RequestState inside runInIO.
    return runInIO {
        remoteVmRemoteSource.apkInstallJobStatus(
            methodVmSupplierCode = phoneSupplier,
            vmCode = phoneId,
            jobId = jobId,
        ).convertResultVo2RequestState()
    }
}
