/*
 * Turns app package info, OBS bucket config and task ids into the database entity objects for
 * apps, buckets, install records and upload tasks. Each builder only copies fields across. The
 * bucket builder also encrypts credentials, and the app builder makes a base64 icon.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.base.vo.ObsDataVo
import com.zx.box.db.entity.TObsApp
import com.zx.box.db.entity.TObsBucket
import com.zx.box.db.entity.TObsInstallRecord
import com.zx.box.db.entity.TObsUploadTask
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.net.init.util.SecurityUtil

object ObsDbEntityBuilder {
    /**
     * The icon is a base64 string made by ObsUploadUtil from the package name and APK path.
     */
    fun buildTObsApp(app: PackageInfoVo, sha1: String, md5: String): TObsApp {
        return TObsApp(
            sha1 = sha1,
            md5 = md5,
            appName = app.name,
            packageName = app.packageName,
            originPath = app.apkPath,
            icon = ObsUploadUtil.base64Icon(app.packageName, app.apkPath)
        )
    }

    /**
     * The access and secret keys are AES-encrypted with ObsUploadUtil.aesKey() before they are
     * stored. The other fields are copied as they are.
     */
    fun buildTObsBucket(obsDataVo: ObsDataVo): TObsBucket {
        return TObsBucket(
            obsEndPoint = obsDataVo.obsEndPoint,
            obsAccessKey = SecurityUtil.aesEncrypt(obsDataVo.obsAccessKey, ObsUploadUtil.aesKey()),
            obsSecretKey = SecurityUtil.aesEncrypt(obsDataVo.obsSecretKey, ObsUploadUtil.aesKey()),
            obsBucketName = obsDataVo.obsBucketName,
            obsApkFile = obsDataVo.obsApkFile

        )
    }

    fun buildTObsInstallRecord(
        taskId: String,
        phoneId: String,
        phoneSupplier: Int,
        phoneName: String
    ): TObsInstallRecord {
        return TObsInstallRecord(
            taskId = taskId,
            phoneId = phoneId,
            phoneName = phoneName,
            phoneSupplier = phoneSupplier
        )
    }

    /**
     * userId() is asserted non-null, so this throws NullPointerException when no user id is
     * available.
     */
    fun buildTObsUploadTask(bucketId: String, obsAppId: String): TObsUploadTask {
        return TObsUploadTask(
            obsAppId = obsAppId,
            bucketId = bucketId,
            userId = ObsUploadUtil.userId()!!
        )
    }
}
