/*
 * Receives OBS upload progress and forwards it through uploadCallback as an
 * OnUploadingCallbackLambda, then logs the endpoint, app name and percentage.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.log.BLog

class ObsUploadProgressListener : ObsClientManager.ObsUploadListener {

    override fun onUploading(uploadTaskVo: UploadTaskVo, transferPercentage: Int) {
        AppUploadManager.uploadCallback(
            uploadTaskVo,
            OnUploadingCallbackLambda(uploadTaskVo, transferPercentage)
        )
        BLog.d("上传中【" + uploadTaskVo.bucket?.obsEndPoint + "】【" + uploadTaskVo.app?.appName + "】：" + transferPercentage)
    }
}
