/*
 * Turns an InstallRecordVo into an install-failure event and passes it to
 * AppUploadManager.listener.
 */
package com.zx.box.vm.cloud.upload

object InstallFailureCallbackLambda : (InstallRecordVo) -> Unit {
    override fun invoke(it: InstallRecordVo) {

        AppUploadManager.listener(InstallFailureListenerLambda(it))
    }

}
