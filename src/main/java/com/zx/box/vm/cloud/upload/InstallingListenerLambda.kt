/*
 * Holds one InstallRecordVo and, when applied to an OnAppUploadListener, reports that record as
 * installing.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.vm.cloud.upload.AppUploadManager.OnAppUploadListener

class InstallingListenerLambda(val installRecordVo: InstallRecordVo) :
    (OnAppUploadListener) -> Unit {
    override fun invoke(listener: OnAppUploadListener) {
        listener.onInstalling(installRecordVo)
    }

}
