/*
 * Builds one batch of upload tasks for an app across cloud devices, then hands the batch to
 * AppUploadManager.installOrUploadApp. For each device with OBS data and an endpoint, it persists
 * a task for the sha1 and endpoint when none exists and reads it back. It then refreshes the
 * task's md5, supplier and source path, and ensures an install record links that task to the
 * device. The contains check keeps a task from entering the batch twice.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.PackageInfoVo

suspend fun queueUploadTasks(
    list: List<CloudDeviceVo>,
    sha1: String,
    app: PackageInfoVo,
    md5: String
) {
    val tasks = arrayListOf<UploadTaskVo>()
    list.forEach { device ->
        val obs = device.getObsDataVo()
        val obsEndPoint = obs?.obsEndPoint
        // Devices without OBS data or an endpoint are skipped and get no task or install record.
        if (obs != null && obsEndPoint != null) {
            // 持久化上传任务
            if (!AppUploadManager.isTaskExist(sha1, obsEndPoint)) {
                val persistTask = AppUploadManager.persistTask(app, sha1, md5, obs)
                BLog.d("result=${persistTask}")
            }
            val queryTask = AppUploadManager.queryTask(sha1, obsEndPoint)

            // These values are set on the queried object after the lookup, so a task that already
            // existed also carries this call's md5, supplier and path.
            queryTask?.app?.md5 = md5

            queryTask?.supplier = device.phoneSupplier

            queryTask?.app?.originPath = app.apkPath
            if (queryTask != null) {
                if (!tasks.contains(queryTask)) {
                    tasks.add(queryTask)
                }
                val record = AppUploadManager.queryOrInsertInstallRecord(
                    queryTask.taskId,
                    device.phoneId,
                    device.phoneSupplier,
                    device.phoneName,
                    InstallRecordAddCallback
                )
                if (record != null) {
                    AppUploadManager.addToInstallRecordMap(queryTask.bucket?.obsEndPoint, record)
                } else {
                    BLog.e("查询安装记录失败")
                }

            } else {
                BLog.e("查询任务失败")
            }

        }
    }
    // This call runs even when the list is empty or every device was skipped.
    AppUploadManager.installOrUploadApp(tasks)
}
