/*
 * Holds a record and a transfer percentage and passes both to a listener's onProgress.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.vm.cloud.upload.AppUploadManager.OnAppUploadListener

class OnUploadingProgressLambda(
    val installRecordVo: InstallRecordVo,
    val transferPercentage: Int
) :
    (OnAppUploadListener) -> Unit {
    override fun invoke(listener: OnAppUploadListener) {
        listener.onProgress(installRecordVo, transferPercentage)
    }

}
