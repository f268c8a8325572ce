/*
 * Given a listener, calls onInstalling with the install record captured at construction.
 */
package com.zx.box.vm.cloud.upload

class InstallingNotifier(
    private val installRecord: InstallRecordVo
) : (AppUploadManager.OnAppUploadListener) -> Unit {
    override fun invoke(listener: AppUploadManager.OnAppUploadListener) {
        listener.onInstalling(installRecord)
    }
}
