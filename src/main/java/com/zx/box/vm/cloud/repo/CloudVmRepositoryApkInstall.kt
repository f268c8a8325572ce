/*
 * Adds a suspending CloudVmRepository call that asks the remote source to install an APK on a
 * cloud phone, forwarding the file location, checksums and app metadata unchanged.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.ObsFileInstallVo
import com.zx.net.RequestLoadState

/**
 * 安装APP
 */
suspend fun CloudVmRepository.apkInstall(
    phoneSupplier: Int,
    phoneId: String,
    sha1: String,
    obsFileUrl: String,
    fileName: String,
    name: String,
    packageName: String,
    icon: String,
    versionCode: String,
    versionName: String,
    fileSize: Long,
    fileMd5: String
): RequestLoadState<ObsFileInstallVo> {
    return runInIO {
        // phoneSupplier and phoneId are sent as methodVmSupplierCode and vmCode, and all other
        // arguments keep their names.
        remoteVmRemoteSource.apkInstall(
            methodVmSupplierCode = phoneSupplier,
            vmCode = phoneId,
            sha1 = sha1,
            obsFileUrl = obsFileUrl,
            fileName = fileName,
            name = name,
            packageName = packageName,
            icon = icon,
            versionCode = versionCode,
            versionName = versionName,
            fileSize = fileSize,
            fileMd5 = fileMd5
        ).convertResultVo2RequestState()
    }
}
