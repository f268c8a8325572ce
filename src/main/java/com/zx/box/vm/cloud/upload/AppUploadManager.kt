package com.zx.box.vm.cloud.upload

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.log.BLog
import com.zx.box.base.vo.ObsDataVo
import com.zx.box.vm.cloud.vm.CpClientManager
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.cloud.vm.SignalCmd
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 把本地 APK 上传到云机所在区域的 OBS 桶并安装到云机：
 * 任务与安装记录存本地库（[ObsDbManager]），已有同一文件时直接安装，否则先上传（[ObsClientManager]），
 * 安装请求与状态查询走后台（[ObsRemoteManager]）。进度通过 [OnAppUploadListener] 通知界面，
 * 安装状态同时以自定义消息发给云机。
 */
object AppUploadManager {

    /**
     * 上传 / 安装进度监听
     */
    interface OnAppUploadListener {
        fun onWaiting(installRecord: InstallRecordVo)

        fun onUploading(installRecord: InstallRecordVo)

        fun onProgress(installRecord: InstallRecordVo, transferPercentage: Int)

        fun onUploadSuccess(installRecord: InstallRecordVo)

        fun onUploadFailure(installRecord: InstallRecordVo, msg: String = "")

        fun onInstalling(installRecord: InstallRecordVo)

        fun onInstallFailure(installRecord: InstallRecordVo)

        fun onInstallRecordAdded(installRecord: InstallRecordVo)
    }

    val mObsDbManager: ObsDbManager by lazy(MObsDbManagerInitializer)
    private val mObsClientManager: ObsClientManager by lazy(MObsClientManagerInitializer)
    private val mObsRemoteManager: ObsRemoteManager by lazy(MObsRemoteManagerInitializer)

    private val listeners = CopyOnWriteArrayList<OnAppUploadListener>()

    /**
     * OBS 区域（endPoint）-> 该区域待上传 / 安装的记录
     */
    private val installRecordMap = ConcurrentHashMap<String, CopyOnWriteArrayList<InstallRecordVo>>()

    /**
     * 包名 -> 已上传的图标地址
     */
    val iconMap = ConcurrentHashMap<String, String?>()

    val unSuccessInstallRecords: ArrayList<InstallRecordVo>
        get() = mObsDbManager.getUnSuccessInstallRecords()

    val unFinishRecords: ArrayList<InstallRecordVo>
        get() = mObsDbManager.getUnFinishRecords()

    val errorInstallRecords: ArrayList<InstallRecordVo>
        get() = mObsDbManager.queryErrorInstallRecords()

    // region 监听

    fun addOnAppUploadListener(listener: OnAppUploadListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeAppUploadListener(listener: OnAppUploadListener) {
        listeners.remove(listener)
    }

    fun listener(block: (OnAppUploadListener) -> Unit) {
        listeners.forEach { block(it) }
    }
    // endregion

    // region 任务与记录

    fun isTaskExist(sha1: String, obsEndPoint: String): Boolean = mObsDbManager.isTaskExist(sha1, obsEndPoint)

    fun persistTask(app: PackageInfoVo, sha1: String, md5: String, obs: ObsDataVo): Long =
        mObsDbManager.addTask(app, sha1, md5, obs)

    fun queryTask(sha1: String, obsEndPoint: String): UploadTaskVo? = mObsDbManager.queryTask(sha1, obsEndPoint)

    fun queryOrInsertInstallRecord(
        taskId: String,
        phoneId: String,
        phoneSupplier: Int,
        phoneName: String,
        block: (Boolean, InstallRecordVo?) -> Unit
    ): InstallRecordVo? = mObsDbManager.queryOrInsertInstallRecord(taskId, phoneId, phoneSupplier, phoneName, block)

    fun loadInstallRecords(): ArrayList<InstallRecordVo> = mObsDbManager.queryInstallRecordsByUserId()

    fun removeInstallRecord(installRecordVo: InstallRecordVo): Int {
        removeInstallRecordFromMap(installRecordVo)
        return mObsDbManager.removeInstallRecord(installRecordVo.taskId, installRecordVo.phoneId)
    }

    fun addToInstallRecordMap(obsEndPoint: String?, record: InstallRecordVo) {
        val key = obsEndPoint ?: ""
        val list = installRecordMap.getOrPut(key) { CopyOnWriteArrayList() }
        if (!list.contains(record)) list.add(record)
    }

    fun removeInstallRecordFromMap(recordVo: InstallRecordVo) {
        installRecordMap.values.forEach { it.remove(recordVo) }
    }

    /**
     * 对该任务在本区域的每条安装记录执行 block
     */
    fun uploadCallback(uploadTaskVo: UploadTaskVo, block: (InstallRecordVo) -> Unit) {
        installRecordMap[uploadTaskVo.bucket?.obsEndPoint ?: ""]
            ?.filter { it.taskId == uploadTaskVo.taskId }
            ?.forEach { block(it) }
    }

    /**
     * 失败后重试：把记录重新放回等待队列，交出其任务
     */
    fun cacheWaitUploadTask(record: InstallRecordVo, block: (UploadTaskVo) -> Unit) {
        val task = mObsDbManager.queryTask(record.taskId) ?: return
        task.supplier = record.phoneSupplier
        addToInstallRecordMap(task.bucket?.obsEndPoint, record)
        setInstallState(record, InstallRecordVo.InstallRecordState.STATE_WAITING_UPLOAD)
        listener(CacheWaitUploadTaskListenerLambda(record))
        block(task)
    }

    fun setInstallState(installRecord: InstallRecordVo, state: Int) {
        installRecord.state.set(state)
        mObsDbManager.updateInstallRecordState(installRecord.taskId, installRecord.phoneId, state)
    }

    fun setUploadState(uploadTaskVo: UploadTaskVo, state: Int, obsUrl: String?) {
        uploadTaskVo.uploadState = state
        mObsDbManager.updateUploadState(uploadTaskVo.taskId, state)
        if (!obsUrl.isNullOrEmpty()) mObsDbManager.updateUploadTaskObsUrl(uploadTaskVo.taskId, obsUrl)
    }

    fun updateInstallRecordJobId(installRecord: InstallRecordVo, jobId: String) {
        installRecord.jobId = jobId
        mObsDbManager.updateInstallRecordJobId(installRecord.taskId, installRecord.phoneId, jobId)
    }

    /**
     * @param hasSendInstalling 1 已把“安装中”发给云机
     */
    fun updateHasInstalling(taskId: String, phoneId: String, hasSendInstalling: Int) {
        scopeIo {
            com.zx.box.vm.cloud.upload.updateHasInstalling(taskId, phoneId, hasSendInstalling)
        }
    }

    /**
     * 启动时把上次中断的上传置为失败
     */
    fun resetUploadState() {
        scopeIo(ResetUploadStateLambda)
    }

    fun getIconUrl(packageName: String?): String? = packageName?.let { iconMap[it] }
    // endregion

    // region 上传与安装

    /**
     * 把应用发到多台云机
     */
    suspend fun upload(app: PackageInfoVo, sha1: String, md5: String, list: List<CloudDeviceVo>) {
        queueUploadTasks(list, sha1, app, md5)
    }

    /**
     * OBS 上已有同一文件的任务直接安装，否则先上传再安装
     */
    suspend fun installOrUploadApp(tasks: List<UploadTaskVo>) {
        tasks.forEach { task ->
            val exist = mObsRemoteManager.isObsFileExist(task) { InstallOrUploadAppLambda(task)(it) }
            if (!exist) uploadAndInstall(task)
        }
    }

    private suspend fun uploadAndInstall(task: UploadTaskVo) {
        val iconUrl = uploadAppIcon(task.app?.icon)
        task.app?.packageName?.let { iconMap[it] = iconUrl }
        setUploadState(task, 1, "")
        uploadCallback(task) { setInstallState(it, InstallRecordVo.InstallRecordState.STATE_UPLOADING) }
        uploadCallback(task, UploadStartHandler(iconUrl))
        val url = mObsClientManager.upload(task, ObsUploadProgressListener())
        if (url.isNullOrEmpty()) {
            BLog.e("上传失败【${task.bucket?.obsEndPoint}】【${task.app?.appName}】")
            setUploadState(task, -1, "")
            uploadCallback(task) { setInstallState(it, InstallRecordVo.InstallRecordState.STATE_UPLOAD_FAILED) }
            uploadCallback(task, UploadFailureHandler(iconUrl))
            return
        }
        setUploadState(task, 2, url)
        uploadCallback(task) { setInstallState(it, InstallRecordVo.InstallRecordState.STATE_UPLOAD_SUCCESS) }
        uploadCallback(task, UploadSuccessHandler)
        val fileName = url.substringAfterLast('/')
        installAppByEndPoint(task, url, fileName, iconUrl)
    }

    /**
     * 请求该区域内每台云机安装
     */
    suspend fun installAppByEndPoint(uploadTaskVo: UploadTaskVo, obsFileUrl: String?, fileName: String?, iconUrl: String?) {
        val records = installRecordMap[uploadTaskVo.bucket?.obsEndPoint ?: ""]
            ?.filter { it.taskId == uploadTaskVo.taskId } ?: return
        records.forEach { record ->
            mObsRemoteManager.installApk2TelriBex(
                uploadTaskVo, record, obsFileUrl, fileName, iconUrl,
                RequestInstallCallbackLambda(record, iconUrl ?: ""),
                RequestInstallResultLambda(uploadTaskVo, record)
            )
        }
    }

    /**
     * 上传应用图标（本地文件），返回图标地址；失败返回空串
     */
    fun uploadAppIcon(iconPath: String?): String {
        if (iconPath.isNullOrEmpty()) return ""
        val file = File(iconPath)
        if (!file.exists()) return ""
        return try {
            mObsRemoteManager.uploadAppIcon(file.readBytes()) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 把安装状态以自定义消息发给云机：103,{state,packageName,appName,icon,progress}
     */
    fun sendInstallStateToCp(state: Int, installRecord: InstallRecordVo, iconUrl: String?) {
        val json = JsonObject().apply {
            addProperty("state", state)
            addProperty("taskId", installRecord.taskId)
            addProperty("packageName", installRecord.packageName)
            addProperty("appName", installRecord.appName)
            addProperty("icon", iconUrl ?: installRecord.icon)
            addProperty("progress", installRecord.progress.get())
        }
        CpClientManager.sendCustomMessage(
            installRecord.phoneId,
            "${SignalCmd.CMD_SET_APP_INSTALL_STATE},${Gson().toJson(json)}"
        )
    }
    // endregion
}
