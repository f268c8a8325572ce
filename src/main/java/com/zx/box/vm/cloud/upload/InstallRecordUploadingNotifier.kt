/*
 * Given a listener, calls onUploading with the install record captured at construction.
 */
package com.zx.box.vm.cloud.upload

class InstallRecordUploadingNotifier(private val installRecordVo: InstallRecordVo) :
    (AppUploadManager.OnAppUploadListener) -> Unit {
    override fun invoke(listener: AppUploadManager.OnAppUploadListener) {
        listener.onUploading(installRecordVo)
    }
}
