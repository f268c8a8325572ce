/*
 * Stores and reads cloud-upload bookkeeping in the app database. Apps are keyed by SHA-1 and
 * buckets by endpoint. Upload tasks link a bucket and an app to the signed-in user, and per-phone
 * install records belong to a task. Most list queries resolve the user id through ObsUploadUtil,
 * walk from tasks or install records to their task and app rows, and pass the joined rows to
 * ObsEntityConvertor. Writers either insert entities built by ObsDbEntityBuilder or update one
 * column, matched by task id, or by task id and phone id. All methods share one lazily obtained
 * database instance.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.base.utils.AppCore
import com.zx.box.base.vo.ObsDataVo
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TObsApp
import com.zx.box.db.entity.TObsBucket
import com.zx.box.db.entity.TObsUploadTask
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.PackageInfoVo

/**
 * 操作数据库类
 */
class ObsDbManager {
    /**
     * Obtained on first use, so the application context is only read once a query or write runs.
     */
    private val db: AppDatabase by lazy {
        AppDatabase.getInstance(AppCore.context())
    }

    private fun getBucket(endPoint: String): TObsBucket? {
        return db.obsBucketDao().getBucketByEndpoint(endPoint)
    }

    private fun getBucketById(bucketId: String?): TObsBucket? {
        return db.obsBucketDao().getBucketById(bucketId)
    }

    private fun getObsApp(sha1: String): TObsApp? {
        return db.obsAppDao().getObsAppForSha1(sha1)
    }

    private fun getObsAppById(obsAppId: String?): TObsApp? {
        return db.obsAppDao().getObsAppById(obsAppId)
    }

    /**
     * Looks up the app by SHA-1 and the bucket by endpoint, then the task for the signed-in user.
     * A missing app or bucket is passed on as a null id rather than ending the lookup; with no
     * user id the result is null.
     */
    private fun getTask(sha1: String, endPoint: String): TObsUploadTask? {
        val taskId = getObsApp(sha1)
        val bucketId = getBucket(endPoint)
        // 未登录时没有任务
        val userId = ObsUploadUtil.userId()?.toLong() ?: return null
        return db.obsUploadTaskDao()
            .getTask(bucketId?.bucketId, taskId?.obsAppId, userId)
    }

    private fun getTaskByTaskId(taskId: String?): TObsUploadTask? {
        return db.obsUploadTaskDao().getTaskById(taskId)
    }

    /**
     * Builds the record through ObsDbEntityBuilder and returns whatever the DAO insert returns.
     */
    fun addInstallRecord(taskId: String, phoneId: String, phoneSupplier: Int, phoneName: String): Long {
        val installRecord = ObsDbEntityBuilder.buildTObsInstallRecord(taskId, phoneId, phoneSupplier, phoneName)
        return db.obsInstallRecordDao().insert(installRecord)
    }

    /**
     * Reuses the app row for this SHA-1 and the bucket row for this endpoint when they exist, and
     * inserts new ones otherwise. It then inserts a task linking them. It does not look for an
     * existing task first, so isTaskExist is the separate check for that. Returns the task insert
     * result, or 0 when either id is null.
     */
    fun addTask(app: PackageInfoVo, sha1: String, md5: String, obsDataVo: ObsDataVo): Long {
        var taskId: Long = 0

        val obsAppDao = db.obsAppDao()
        var tObsApp = obsAppDao.getObsAppForSha1(sha1)
        if (tObsApp == null) {
            tObsApp = ObsDbEntityBuilder.buildTObsApp(app, sha1, md5)
            obsAppDao.insert(tObsApp)
        }

        val obsBucketDao = db.obsBucketDao()
        var tObsBucket = obsBucketDao.getBucketByEndpoint(obsDataVo.obsEndPoint)
        if (tObsBucket == null) {
            tObsBucket = ObsDbEntityBuilder.buildTObsBucket(obsDataVo)
            obsBucketDao.insert(tObsBucket)
        }

        // The !! assertions below rely on this check of both ids.
        if (tObsBucket?.bucketId != null && tObsApp?.obsAppId != null) {
            taskId = db.obsUploadTaskDao().insert(
                ObsDbEntityBuilder.buildTObsUploadTask(
                    tObsBucket.bucketId!!, tObsApp.obsAppId!!
                )
            )
        }
        return taskId
    }

    /**
     * Passes state 0, which updateInstallRecordState writes for installing, over all task ids of
     * the user. The list is empty when no user id is available.
     */
    fun getInstallingRecords(): ArrayList<InstallRecordVo> {
        val records = ArrayList<InstallRecordVo>()
        //查询所有安装中的记录
        val userId = ObsUploadUtil.userId()?.toLong()
        if (userId != null) {
            val taskIdList = db.obsUploadTaskDao().getTaskIdsByUserId(userId)
            val tObsInstallRecords = db.obsInstallRecordDao().getInstallingRecords(0, taskIdList)
            // Each record is joined back to its task and app; records whose task or app row is
            // missing are skipped.
            tObsInstallRecords.forEach { installRecord ->
                val task = getTaskByTaskId(installRecord.taskId)
                task?.let {
                    val tObsApp = getObsAppById(task.obsAppId)
                    tObsApp?.let {
                        val record = ObsEntityConvertor.convert2InstallRecord(installRecord, task, tObsApp)
                        records.add(record)
                    }
                }
            }
        }
        return records
    }

    fun getUnFinishRecords(): ArrayList<InstallRecordVo> {
        val records = ArrayList<InstallRecordVo>()
        //查询所有未完成任务的安装记录
        val userId = ObsUploadUtil.userId()?.toLong()
        if (userId != null) {
            // -1 and 1 are the codes convertState labels as failed and uploading.
            val unFinishTask = db.obsUploadTaskDao().getUnFinishTasks(-1, 1, userId)
            val tObsInstallRecords = db.obsInstallRecordDao().getInstallRecordsByTaskIdList(unFinishTask)
            tObsInstallRecords.forEach { installRecord ->
                val task = getTaskByTaskId(installRecord.taskId)
                task?.let {
                    val tObsApp = getObsAppById(task.obsAppId)
                    tObsApp?.let {
                        val record = ObsEntityConvertor.convert2InstallRecord(installRecord, task, tObsApp)
                        records.add(record)
                    }
                }
            }
        }
        return records
    }

    fun getUnSuccessInstallRecords(): ArrayList<InstallRecordVo> {
        val records = ArrayList<InstallRecordVo>()
        //查询所有未安装成功的记录
        val userId = ObsUploadUtil.userId()?.toLong()
        if (userId != null) {
            val taskIdList = db.obsUploadTaskDao().getTaskIdsByUserId(userId)
            // 1 is the code updateInstallRecordState writes for a successful install.
            val tObsInstallRecords = db.obsInstallRecordDao().getUnSuccessInstallRecords(1, taskIdList)
            tObsInstallRecords.forEach { installRecord ->
                val task = getTaskByTaskId(installRecord.taskId)
                task?.let {
                    val tObsApp = getObsAppById(task.obsAppId)
                    tObsApp?.let {
                        val record = ObsEntityConvertor.convert2InstallRecord(installRecord, task, tObsApp)
                        records.add(record)
                    }
                }
            }
        }
        return records
    }

    fun isTaskExist(sha1: String, endPoint: String): Boolean {
        return getTask(sha1, endPoint) != null
    }

    /**
     * Filters the full per-user list in memory instead of querying, keeping records whose
     * converted state is negative, such as -1 for a failed upload.
     */
    fun queryErrorInstallRecords(): ArrayList<InstallRecordVo> {
        val records = ArrayList<InstallRecordVo>()
        queryInstallRecordsByUserId().forEach {
            if (it.state.get() < 0) {
                records.add(it)
            }
        }
        return records
    }

    /**
     * Returns null when the record, its task or the task's app is missing.
     */
    fun queryInstallRecord(taskId: String, phoneId: String): InstallRecordVo? {
        val tObsInstallRecord = db.obsInstallRecordDao().getInstallRecord(taskId, phoneId)
        tObsInstallRecord?.let {
            val task = getTaskByTaskId(tObsInstallRecord.taskId)
            task?.let {
                val tObsApp = getObsAppById(task.obsAppId)
                tObsApp?.let {
                    return ObsEntityConvertor.convert2InstallRecord(tObsInstallRecord, task, tObsApp)
                }
            }
        }
        return null
    }

    /**
     * Starts from the user's tasks, not from install records, and skips tasks with no app row. It
     * adds every install record of each remaining task, so the records of one task stay together.
     */
    fun queryInstallRecordsByUserId(): ArrayList<InstallRecordVo> {
        val records = ArrayList<InstallRecordVo>()
        val userId = ObsUploadUtil.userId()?.toLong()
        userId?.let {
            val taskList = db.obsUploadTaskDao().getTasksByUserId(userId)
            taskList.forEach { task ->
                val tObsApp = getObsAppById(task.obsAppId)
                tObsApp?.let {
                    val tObsInstallRecords = db.obsInstallRecordDao().getInstallRecordsByTaskId(task.taskId)
                    tObsInstallRecords.forEach { tObsInstallRecord ->
                        records.add(
                            ObsEntityConvertor.convert2InstallRecord(
                                tObsInstallRecord,
                                task,
                                tObsApp
                            )
                        )
                    }
                }
            }
        }
        return records
    }

    fun queryOrInsertInstallRecord(
        taskId: String,
        phoneId: String,
        phoneSupplier: Int,
        phoneName: String,
        block: (addInstallRecord: Boolean, InstallRecordVo?) -> Unit = { _, _ -> }
    ): InstallRecordVo? {
        var addInstallRecord = false
        // isExist is compared with 0, so a record is inserted only when none matches this task and
        // phone.
        val tObsInstallRecord = db.obsInstallRecordDao().isExist(taskId, phoneId)
        if (tObsInstallRecord == 0) {
            addInstallRecord = true
            addInstallRecord(taskId, phoneId, phoneSupplier, phoneName)
        }
        // Read back after any insert, so the callback and the return value come from the stored
        // row in both cases. The callback's flag tells whether an insert happened.
        val queryInstallRecord = queryInstallRecord(taskId, phoneId)
        block.invoke(addInstallRecord, queryInstallRecord)
        return queryInstallRecord
    }

    /**
     * Goes through getTask, so it returns null without a signed-in user. A missing bucket or app
     * row still yields a task, with that part's fields null.
     */
    fun queryTask(sha1: String, endPoint: String): UploadTaskVo? {
        val tObsUploadTask = getTask(sha1, endPoint)
        tObsUploadTask?.let {
            val bucket = getBucketById(tObsUploadTask.bucketId)
            val app = getObsAppById(tObsUploadTask.obsAppId)
            return UploadTaskVo(
                tObsUploadTask.taskId,
                ObsEntityConvertor.convert2Bucket(bucket),
                ObsEntityConvertor.convert2UploadApp(app),
                tObsUploadTask.uploadState
            )
        }
        return null
    }

    /**
     * Looks the task up by id alone, with no user check.
     */
    fun queryTask(taskId: String): UploadTaskVo? {
        val tObsUploadTask = getTaskByTaskId(taskId)
        tObsUploadTask?.let {
            val bucket = getBucketById(tObsUploadTask.bucketId)
            val app = getObsAppById(tObsUploadTask.obsAppId)
            return UploadTaskVo(
                tObsUploadTask.taskId,
                ObsEntityConvertor.convert2Bucket(bucket),
                ObsEntityConvertor.convert2UploadApp(app),
                tObsUploadTask.uploadState
            )
        }
        return null
    }

    fun removeInstallRecord(taskId: String, phoneId: String): Int {
        return db.obsInstallRecordDao().removeRecord(taskId, phoneId)
    }

    fun resetUploadState() {
        //重置上传中任务
        db.obsUploadTaskDao().resetUploadState(-1, 2)
    }

    fun updateHasSendInstalling(taskId: String, phoneId: String, hasSendInstalling: Int) {
        db.obsInstallRecordDao().updateHasSendInstalling(taskId, phoneId, hasSendInstalling)
    }

    fun updateInstallRecordJobId(taskId: String, phoneId: String, jobId: String) {
        db.obsInstallRecordDao().updateInstallRecordJobId(taskId, phoneId, jobId)
    }

    /**
     * Maps the view install state to the stored code: STATE_INSTALL_SUCCESS becomes 1,
     * STATE_INSTALLING becomes 0, and anything else becomes -1. convertState maps these back for
     * tasks whose upload is complete.
     */
    fun updateInstallRecordState(taskId: String, phoneId: String, installState: Int) {
        var state = -1
        if (installState == InstallRecordVo.InstallRecordState.STATE_INSTALL_SUCCESS) {
            state = 1
        } else if (installState == InstallRecordVo.InstallRecordState.STATE_INSTALLING) {
            state = 0
        }
        BLog.d("taskId:$taskId phoneId:$phoneId installState:$installState state:$state")
        db.obsInstallRecordDao().updateInstallState(taskId, phoneId, state)
    }

    /**
     * Only 0, 1 and 2 are stored as given. Any other value, for example 5, is stored as -1, which
     * convertState labels as failed.
     */
    fun updateUploadState(taskId: String, uploadState: Int) {
        var state = -1
        when (uploadState) {
            0 -> {
                state = 0
            } //准备中
            1 -> {
                state = 1
            } //上传中
            2 -> {
                state = 2
            } //上传完成
        }
        db.obsUploadTaskDao().updateUploadState(taskId, state)
    }

    fun updateUploadTaskObsUrl(taskId: String, obsUrl: String?) {
        db.obsUploadTaskDao().updateObsUrl(taskId, obsUrl)
    }

    /**
     * Progress is stored per task, so every install record of the task shows the same progress
     * once converted.
     */
    fun updateUploadTaskProgress(taskId: String, progress: Int) {
        db.obsUploadTaskDao().updateProgress(taskId, progress)
    }

}
