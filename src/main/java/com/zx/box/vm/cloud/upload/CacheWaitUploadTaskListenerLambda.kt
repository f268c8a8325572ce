/*
 * Wraps one InstallRecordVo so that, when handed an OnAppUploadListener, it tells that listener
 * the record is waiting.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.vm.cloud.upload.AppUploadManager.OnAppUploadListener

class CacheWaitUploadTaskListenerLambda(val installRecordVo: InstallRecordVo) :
    (OnAppUploadListener) -> Unit {
    override fun invoke(listener: OnAppUploadListener) {
        listener.onWaiting(installRecordVo)
    }

}
