/*
 * Wraps one install record so that, given a listener, it calls onInstallRecordAdded with that
 * record.
 */
package com.zx.box.vm.cloud.upload

class InstallRecordAddedNotifier(private val installRecord: InstallRecordVo) :
    (AppUploadManager.OnAppUploadListener) -> Unit {
    override fun invoke(listener: AppUploadManager.OnAppUploadListener) {
        listener.onInstallRecordAdded(installRecord)
    }
}
