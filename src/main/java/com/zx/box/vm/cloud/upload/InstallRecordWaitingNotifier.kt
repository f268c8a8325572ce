/*
 * Given a listener, calls onWaiting with the install record captured at construction.
 */
package com.zx.box.vm.cloud.upload

class InstallRecordWaitingNotifier(private val installRecordVo: InstallRecordVo) :
    (AppUploadManager.OnAppUploadListener) -> Unit {
    override fun invoke(listener: AppUploadManager.OnAppUploadListener) {
        listener.onWaiting(installRecordVo)
    }
}
