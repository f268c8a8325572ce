/*
 * Runs after an OBS file check: uploads the app icon, caches the returned URL under the package
 * name in iconMap, updates the task's upload state, then requests installation with the checked
 * file's url and name, which are null when the check result is null.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.vm.cloud.model.ObsFileCheckVo

class InstallOrUploadAppLambda(val uploadTaskVo: UploadTaskVo) :
    suspend (ObsFileCheckVo?) -> Unit {
    override suspend fun invoke(vo: ObsFileCheckVo?) {
        val iconUrl = AppUploadManager.uploadAppIcon(uploadTaskVo.app?.icon)
        AppUploadManager.iconMap[uploadTaskVo.app?.packageName!!] = iconUrl
        AppUploadManager.setUploadState(uploadTaskVo, 2, "")
        AppUploadManager.installAppByEndPoint(
            uploadTaskVo,
            vo?.url,
            vo?.fileName,
            iconUrl
        )
    }

}
