/*
 * Turns database rows into the view objects used by the upload and install code. Bucket conversion
 * decrypts the stored access and secret keys with the AES key from ObsUploadUtil. Install-record
 * conversion merges the record, its task's progress and a combined state built from the task's
 * upload state and the record's install state. The app and bucket convertors accept a null row and
 * then fill every field with null.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.db.entity.TObsApp
import com.zx.box.db.entity.TObsBucket
import com.zx.box.db.entity.TObsInstallRecord
import com.zx.box.db.entity.TObsUploadTask
import com.zx.net.init.util.SecurityUtil

/**
 * 实体转换类
 */
object ObsEntityConvertor {
    fun convert2Bucket(tObsBucket: TObsBucket?): UploadTaskVo.Bucket {
        return UploadTaskVo.Bucket(
            tObsBucket?.bucketId,
            tObsBucket?.obsEndPoint,
            SecurityUtil.aesDecrypt(tObsBucket?.obsAccessKey, ObsUploadUtil.aesKey()),
            SecurityUtil.aesDecrypt(tObsBucket?.obsSecretKey, ObsUploadUtil.aesKey()),
            tObsBucket?.obsBucketName,
            tObsBucket?.obsApkFile
        )
    }

    fun convert2InstallRecord(
        installRecord: TObsInstallRecord,
        task: TObsUploadTask,
        app: TObsApp
    ): InstallRecordVo {
        return with(installRecord) {
            InstallRecordVo(
                phoneId,
                phoneSupplier,
                taskId,
                app.icon,
                app.appName,
                phoneName,
                app.packageName,
                jobId,
                timeStamp = timestamp,
                hasSendInstalling = hasSendInstalling == 1
            ).apply {
                // Progress comes from the task, not from the install record.
                progress.set(task.progress)
                state.set(convertState(task.uploadState, installState))
            }
        }
    }

    fun convert2UploadApp(tObsApp: TObsApp?): UploadTaskVo.UploadApp {
        return UploadTaskVo.UploadApp(
            tObsApp?.sha1,
            tObsApp?.md5,
            tObsApp?.obsAppId,
            tObsApp?.appName,
            tObsApp?.packageName,
            tObsApp?.originPath,
            tObsApp?.icon
        )
    }

    /**
     * Until the upload is complete (2), the upload code is shown as is, and unknown codes become
     * 0. Once the upload is complete, the install code decides: 0 gives installing, 1 gives
     * success and anything else gives failed. Example: upload 1 with install 1 gives 1; upload 2
     * with install -1 gives STATE_INSTALL_FAILED.
     */
    private fun convertState(uploadState: Int, installState: Int): Int {
        var state = -1
        if (uploadState == 2) {
            state = when (installState) {
                0 -> {
                    InstallRecordVo.InstallRecordState.STATE_INSTALLING
                }
                1 -> {
                    InstallRecordVo.InstallRecordState.STATE_INSTALL_SUCCESS
                }
                else -> {
                    InstallRecordVo.InstallRecordState.STATE_INSTALL_FAILED
                }
            }
        } else {
            when (uploadState) {
                -1 -> {
                    state = -1
                } //上传失败
                0 -> {
                    state = 0
                } //准备中(已进入上传队列但是未开始上传)
                1 -> {
                    state = 1
                } //上传中
                2 -> {
                    state = 2
                } //上传完成
                else -> {
                    state = 0
                }
            }
        }
        return state
    }
}
