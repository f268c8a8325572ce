package com.zx.box.vm.cloud.repo

import com.zx.net.base.BaseRepository

/**
 * Every call runs on the IO dispatcher through runInIO and returns the response converted into a
 * request state.
 */
class CloudVmRepository : BaseRepository() {

    /**
     * Must be assigned before any method runs; reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var remoteVmRemoteSource: CloudVmRemoteSource

    /**云手机配置config */
    suspend fun loadCpConfig() = runInIO { convertResultVo2RequestState(remoteVmRemoteSource.loadCpConfig()) }

    suspend fun newVouchsafeSwitch() =
        runInIO { convertResultVo2RequestState(remoteVmRemoteSource.newVouchsafeSwitch()) }

    suspend fun obtainTelriBexTips() =
        runInIO { convertResultVo2RequestState(remoteVmRemoteSource.obtainTelriBexTips()) }

    suspend fun obtainCloudShareInfo(phoneId: String) =
        runInIO { convertResultVo2RequestState(remoteVmRemoteSource.obtainCloudShareInfo(phoneId)) }

    suspend fun receiveTelriBex() =
        runInIO { convertResultVo2RequestState(remoteVmRemoteSource.receiveTelriBex()) }

    suspend fun receiveTelriBexStatus() =
        runInIO { convertResultVo2RequestState(remoteVmRemoteSource.receiveTelriBexStatus()) }

    /**
     * connectStatus is forwarded unchanged, without range checks.
     */
    suspend fun reportConnectStatus(
        phoneId: String, connectStatus: Int
    ) = runInIO {
        convertResultVo2RequestState(remoteVmRemoteSource.reportConnectStatus(phoneId, connectStatus))
    }

}
