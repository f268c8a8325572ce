/*
 * Turns an InstallRecordVo into an installing event and passes it to AppUploadManager.listener.
 */
package com.zx.box.vm.cloud.upload

object InstallingCallbackLambda : (InstallRecordVo) -> Unit {
    override fun invoke(it: InstallRecordVo) {
        AppUploadManager.listener(InstallingListenerLambda(it))
    }

}
