/*
 * Given a listener, calls onUploading with the record captured at construction.
 */
package com.zx.box.vm.cloud.upload

class UploadingNotifier(
    private val record: InstallRecordVo
) : (AppUploadManager.OnAppUploadListener) -> Unit {
    override fun invoke(listener: AppUploadManager.OnAppUploadListener) {
        listener.onUploading(record)
    }
}
