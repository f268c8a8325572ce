/*
 * Holds one InstallRecordVo and, when applied to an OnAppUploadListener, reports that record's
 * install failure to it.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.vm.cloud.upload.AppUploadManager.OnAppUploadListener

class InstallFailureListenerLambda(val installRecordVo: InstallRecordVo) :
    (OnAppUploadListener) -> Unit {
    override fun invoke(listener: OnAppUploadListener) {
        listener.onInstallFailure(installRecordVo)
    }

}
