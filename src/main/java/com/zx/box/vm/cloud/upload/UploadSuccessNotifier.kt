/*
 * Given a listener, calls onUploadSuccess with the record captured at construction.
 */
package com.zx.box.vm.cloud.upload

class UploadSuccessNotifier(
    private val record: InstallRecordVo
) : (AppUploadManager.OnAppUploadListener) -> Unit {
    override fun invoke(listener: AppUploadManager.OnAppUploadListener) {
        listener.onUploadSuccess(record)
    }
}
