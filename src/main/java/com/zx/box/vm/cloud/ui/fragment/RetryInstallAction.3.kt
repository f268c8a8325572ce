package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.common.model.CloudDeviceVo

class RetryInstallAction(
    private val fragment: NewCloudVmSingleFragment2,
    private val phoneId: String
) : Function0<Unit> {
    /**
     * Retries with the constructor phoneId, but posts the current device's phoneId, which may be
     * null.
     */
    override fun invoke() {
        fragment.obsInstallStateViewModel?.retry(phoneId = phoneId)
        (fragment.viewModel.cloudDevice.value as CloudDeviceVo?)?.run {
            isAppInstallFail?.set(0)
        }
        fragment.cloudVMViewModel?.retryInstall?.value =
            (fragment.viewModel.cloudDevice.value as CloudDeviceVo?)?.phoneId
    }
}
