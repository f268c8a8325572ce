/*
 * Keeps the screen's view of app upload and install records for cloud phones in step with
 * AppUploadManager. The view model registers onAppUploadListener when it is built and removes it
 * in onCleared. Each callback finds the matching entries in installRecordList by task and phone,
 * then changes their observable state or progress. loadInstallRecords and getErrorInstallRecords
 * fill the two LiveData lists from the manager, keeping only phones that CPListCacheUtil contains;
 * retry and uploadFile hand work back to the manager. Install results are asked of the server with
 * apkInstallJobStatus, in a repeating loop or once per phone, and each returned status moves a
 * record to installing, success or failure.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.CheckSumUtil
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CpAppInstallUIState
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.log.BLog
import com.zx.box.vm.cloud.model.ObsErrorVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.upload.AppUploadManager
import com.zx.box.vm.cloud.upload.InstallRecordVo
import com.zx.box.vm.cloud.upload.UploadTaskVo
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.util.CPListCacheUtil
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.io.File

open class OBSViewModel : BaseDialogViewModel() {
    /**
     * Holds the polling loop started by checkRemoteInstallState. While it is active, later calls
     * return at once; cancelCheckRemoteInstallState ends it.
     */
    private var checkJob: Job? = null
    private val cpRepository: CloudVmRepository by lazy { CloudVmRepository() }

    //安装结果缓存
    /**
     * String(phoneId) 系统的安装结果
     * 2是失败
     *
     */
    val installUIState = hashMapOf<String, Int>()
    /**
     * Wraps the same map object as installUIState, so setInstallFailState changes the map in place
     * and posts it again to notify observers.
     */
    val installError = MutableLiveData(installUIState)


    /**
     * Starts with no value, so addInstallRecordToUI and the listener callbacks do nothing until
     * loadInstallRecords has posted a list. After that they change the entries of that list in
     * place.
     */
    val installRecordList: MutableLiveData<ArrayList<InstallRecordVo>> = MutableLiveData()

    /**
     * Failed records for followed phones, newest first, as posted by getErrorInstallRecords;
     * retry(phoneId) reads its records from here.
     */
    val errorInstallRecordList: MutableLiveData<ArrayList<InstallRecordVo>> = MutableLiveData()

    open fun addUploadListener() {
        AppUploadManager.addOnAppUploadListener(onAppUploadListener)
    }

    open fun cancelCheckRemoteInstallState() {
        checkJob?.cancel()
    }

    /**
     * Unregisters the listener added in init, so AppUploadManager stops calling back into this
     * cleared view model.
     */
    public override fun onCleared() {
        super.onCleared()
        removeUploadListener()
    }

    /**
     * 删除本地缓存任务
     */
    fun removeRecord(installRecordVo: InstallRecordVo, block: (Int) -> Unit) {
        // The removal runs on the IO scope, and block receives the manager's Int result inside
        // that same coroutine once the removal returns.
        scopeIo {
            val result = AppUploadManager.removeInstallRecord(installRecordVo)
            block.invoke(result)
        }
    }

    open fun removeUploadListener() {
        AppUploadManager.removeAppUploadListener(onAppUploadListener)
    }

    /**
     * 重试
     */
    fun retry(position: Int) {
        try {
            scopeIo {
                // Collects the tasks that cacheWaitUploadTask hands to its callback for the record
                // at position. If the list has no value, installOrUploadApp receives an empty
                // list.
                val uploadTaskVoList = arrayListOf<UploadTaskVo>()
                installRecordList.value?.get(position)?.let { record ->
                    AppUploadManager.cacheWaitUploadTask(record) {
                        uploadTaskVoList.add(it)
                    }
                }
                AppUploadManager.installOrUploadApp(uploadTaskVoList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 安装失败重试
     */
    fun retry(phoneId: String) {
        try {
            scopeIo {
                val uploadTaskVoList = arrayListOf<UploadTaskVo>()

                // Every failed record for this phone is queued, so one call retries all of that
                // phone's failed installs together.
                errorInstallRecordList.value?.forEach { record ->
                    if (record.phoneId == phoneId) {
                        AppUploadManager.cacheWaitUploadTask(record) {
                            uploadTaskVoList.add(it)
                        }
                    }
                }
                AppUploadManager.installOrUploadApp(uploadTaskVoList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 上传与安装进度的监听，同步更新界面中的安装记录
     */
    public open val onAppUploadListener: AppUploadManager.OnAppUploadListener by lazy {
        // Each callback uses the incoming record only for its taskId and phoneId, through
        // installRecord, and then changes the UI copies. onUploading is the only callback that
        // also copies a value, the progress, from the incoming record.
        object : AppUploadManager.OnAppUploadListener {
            override fun onInstallFailure(installRecord: InstallRecordVo) {
                //设置安装失败
                installRecord(installRecord) { it.state.set(InstallRecordVo.InstallRecordState.STATE_INSTALL_FAILED) }
            }

            override fun onInstallRecordAdded(installRecord: InstallRecordVo) {
                addInstallRecordToUI(installRecord)
            }

            override
            fun onInstalling(installRecord: InstallRecordVo) {
                //设置安装中
                installRecord(installRecord) { it.state.set(InstallRecordVo.InstallRecordState.STATE_INSTALLING) }
            }

            override
            fun onProgress(installRecord: InstallRecordVo, transferPercentage: Int) {
                installRecord(installRecord) {
                    it.progress.set(transferPercentage)
                    BLog.d("进度》" + installRecord.phoneName + "-" + it.phoneName + " - " + it.progress.get())
                }
            }

            override
            fun onUploadFailure(installRecord: InstallRecordVo, msg: String) {
                //设置上传失败
                installRecord(installRecord) { it.state.set(InstallRecordVo.InstallRecordState.STATE_UPLOAD_FAILED) }
            }

            override
            fun onUploadSuccess(installRecord: InstallRecordVo) {
                //设置上传成功
                installRecord(installRecord) { it.state.set(InstallRecordVo.InstallRecordState.STATE_UPLOAD_SUCCESS) }
            }

            override
            fun onUploading(installRecord: InstallRecordVo) {
                //设置上传中
                installRecord(installRecord) {
                    it.state.set(InstallRecordVo.InstallRecordState.STATE_UPLOADING)
                    // Copies the incoming progress, so an upload that resumes shows its current
                    // percentage instead of the value the UI copy held before.
                    it.progress.set(installRecord.progress.get())
                }
            }

            override
            fun onWaiting(installRecord: InstallRecordVo) {
                //设置等待中
                installRecord(installRecord) { it.state.set(InstallRecordVo.InstallRecordState.STATE_WAITING_UPLOAD) }
            }
        }
    }

    /**
     * The listener property is lazy, so addUploadListener's access here is what first builds the
     * listener object.
     */
    init {
        addUploadListener()
    }

    internal fun addInstallRecordToUI(installRecordVo: InstallRecordVo) {
        // Uses contains, which relies on InstallRecordVo equality, so the same record is not shown
        // twice. The list is changed in place and no new value is posted.
        if (installRecordList.value?.contains(installRecordVo) != true) {
            installRecordList.value?.add(installRecordVo)
        }
    }

    /**
     * 对列表中任务和云手机都相同的记录执行 block
     */
    internal fun installRecord(
        inRecord: InstallRecordVo,
        block: (InstallRecordVo) -> Unit
    ) {

        // Applies block to every entry with the same taskId and phoneId, so duplicate entries are
        // all updated. When the list has no value, nothing happens.
        this.installRecordList.value?.forEach {
            if (it.taskId == inRecord.taskId && it.phoneId == inRecord.phoneId) {
                block(it)
            }
        }

    }

    /**
     * 设置安装错误例子
     */
    internal fun setInstallFailState(
        installRecord: InstallRecordVo
    ) {
        updateInstallState(installRecord, InstallRecordVo.InstallRecordState.STATE_INSTALL_FAILED)
        // Clearing first leaves only the latest failed phone in the map. For example, if phone A
        // fails and then B fails, observers see only B mapped to STATE_INSTALL_ERROR.
        installUIState.clear()
        installUIState[installRecord.phoneId] = CpAppInstallUIState.STATE_INSTALL_ERROR

        installError.postValue(installUIState)
        AppUploadManager.sendInstallStateToCp(InstallRecordVo.InstallRecordState.STATE_INSTALL_FAILED, installRecord, "")
    }


    /**
     * 更新安装状态
     */
    internal fun updateInstallState(installRecord: InstallRecordVo, state: Int) {
        // The UI copy changes at once on the calling thread. The stored state is written
        // afterwards on the IO scope.
        installRecord(installRecord) {
            it.state.set(state)
        }

        scopeIo {
            AppUploadManager.setInstallState(installRecord, state)
        }
    }

    /**
     * 检查安装状态
     */
    @Deprecated("")
    private fun checkInstallState() {

        // Polls each unfinished record whose phone is followed and that has a server jobId;
        // records with an empty jobId are skipped.
        AppUploadManager.unSuccessInstallRecords.forEach { recordVo ->
            if (CPListCacheUtil.isContain(recordVo.phoneId) && recordVo.jobId.isNotEmpty()) {
                launchResult2({
                    cpRepository.apkInstallJobStatus(
                        recordVo.phoneSupplier,
                        recordVo.phoneId,
                        recordVo.jobId
                    )
                }, {
                    it.printStackTrace()
                    setInstallFailState(recordVo)
                }, {

                    it.adapterUiFromResponseSingle2({
                        // Status 1 maps to installing, 2 to success and -1 to failure. Any other
                        // status, or a null body, leaves the record unchanged.
                        when (it?.status) {
                            1 -> {
                                if (!recordVo.hasSendInstalling) {
                                    updateInstallState(recordVo, InstallRecordVo.InstallRecordState.STATE_INSTALLING)
                                }
                            }

                            2 -> {
                                updateInstallState(recordVo, InstallRecordVo.InstallRecordState.STATE_INSTALL_SUCCESS)
                                // Removing the record from the manager's map after success keeps
                                // later polls from asking about it again.
                                AppUploadManager.removeInstallRecordFromMap(recordVo)
                            }

                            -1 -> {
                                setInstallFailState(recordVo)
                                AppUploadManager.removeInstallRecordFromMap(recordVo)
                            }
                        }
                    }, { code, msg ->
                        setInstallFailState(recordVo)
                        // The error message is parsed as JSON into ObsErrorVo. handleInstallError
                        // has an empty body, so only the failure state set above takes effect.
                        handleInstallError(Gson().fromJson(msg, ObsErrorVo::class.java))
                        BLog.d("安装错误：$error")
                    })
                })

            }
        }
    }

    /**
     * 更新安装错误
     */
    internal fun handleInstallError(errorVo: ObsErrorVo) {
    }
    /**
     * The default interval is 10 * 1000 = 10000 ms between full passes. The loop never ends by
     * itself; it stops only when checkJob is cancelled, which takes effect at delay.
     */
    fun checkRemoteInstallState(interval: Long = 10 * 1000L) {
        if (checkJob?.isActive == true)
            return
        scopeIo {
            checkJob = it
            while (true) {
                checkInstallState()
                delay(interval)
            }
        }
    }

    /**
     * 把未完成的记录状态发给云手机，再检查安装状态
     */
    fun checkUnFinishRecords(phoneId: String) {
        // Runs on IO. It first sends each unfinished record of this phone to the cloud phone with
        // its current state and the package's icon URL, then polls only this phone's records.
        scopeIo {
            //更新未完成的
            AppUploadManager.unFinishRecords.forEach { manager ->
                if (manager.phoneId == phoneId) {
                    BLog.d("state > "+manager.state.get())
                    AppUploadManager.apply {
                        sendInstallStateToCp(manager.state.get(), manager, getIconUrl(manager.packageName))
                    }

                }
            }
            //检查
            //从未完成的中检查安装ID，更新非安装中的
            checkInstallState(phoneId)
        }

    }

    fun getErrorInstallRecords() {
        scopeIo {
            val errorRecords = AppUploadManager.errorInstallRecords
            // Sorts newest first by timeStamp, on the list the manager returns. A list of zero or
            // one entries needs no sorting.
            if (errorRecords.size > 1) {
                errorRecords.sortByDescending { it.timeStamp }
            }

            //筛选关注的cp

            val recordList = arrayListOf<InstallRecordVo>()
            errorRecords.forEach {
                if (CPListCacheUtil.isContain(it.phoneId)) {
                    recordList.add(it)
                }
            }
            // postValue replaces the whole list, so observers get the filtered list when the main
            // thread handles the post.
            errorInstallRecordList.postValue(recordList)
        }
    }

    /**
     * 从缓存中获取安装记录
     */
    fun loadInstallRecords() {
        scopeIo {
            val records = AppUploadManager.loadInstallRecords()
            // Records come back newest first, followed phones only, and the posted list becomes
            // the one that addInstallRecordToUI and the callbacks later change.
            records.sortByDescending { it.timeStamp }

            //筛选关注的cp
            val recordList = arrayListOf<InstallRecordVo>()
            records.forEach {
                if (CPListCacheUtil.isContain(it.phoneId)) {
                    recordList.add(it)
                }
            }
            installRecordList.postValue(recordList)
        }
    }

    fun uploadFile(
        app: PackageInfoVo,
        list: List<CloudDeviceVo>
    ) {
        scopeIo {
            app.apkPath?.let { apkPath ->
                val sha1 = CheckSumUtil.sha1ForFile(File(apkPath))
                // Each checksum reads the whole file once, so a large APK is read twice before
                // uploading.
                val md5 = CheckSumUtil.md5ForFile(File(apkPath))
                BLog.e("${File(apkPath).absoluteFile} md5= $md5 ")
                // The upload needs a sha1. With a null or empty sha1 only an error is logged and
                // nothing is uploaded, while md5 is passed as computed.
                if (sha1.isNullOrEmpty()) {
                    BLog.e("${File(apkPath).absoluteFile} sha1 is null ")
                } else {
                    AppUploadManager.upload(app, sha1, md5, list)
                }
                // Makes the let block return a non-null Unit, so the elvis branch below runs only
                // when apkPath is null.
                Unit
            } ?: kotlin.run {
                BLog.e("${app.apkPath} 不存在")
            }
        }
    }

    /**
     * 检查本地安装成功后，检查服务器是否当成了成功
     */
    private fun checkInstallState(phoneId: String) {

        // Limited to one phoneId. A record already marked failed has its failure resent to the
        // cloud phone without asking the server.
        AppUploadManager.unSuccessInstallRecords.forEach { recordVo ->
            if (CPListCacheUtil.isContain(recordVo.phoneId) && phoneId == recordVo.phoneId) {
                if (recordVo.state.get() == InstallRecordVo.InstallRecordState.STATE_INSTALL_FAILED) {
                    AppUploadManager.apply {
                        sendInstallStateToCp(InstallRecordVo.InstallRecordState.STATE_INSTALL_FAILED, recordVo, getIconUrl(recordVo.packageName))
                    }
                } else if (recordVo.jobId.isNotEmpty())
                    launchResult2({
                        cpRepository.apkInstallJobStatus(
                            recordVo.phoneSupplier,
                            recordVo.phoneId,
                            recordVo.jobId
                        )
                    }, {
                        it.printStackTrace()
                        setInstallFailState(recordVo)
                    }, {

                        it.adapterUiFromResponseSingle2({
                            when (it?.status) {
                                1 -> {
                                    // The state is set to installing on every poll. The cloud
                                    // phone is told only once, and updateHasInstalling with 1
                                    // marks that it was told, so later polls skip the send.
                                    updateInstallState(recordVo, InstallRecordVo.InstallRecordState.STATE_INSTALLING)
                                    if (!recordVo.hasSendInstalling) {
                                        AppUploadManager.apply {
                                            sendInstallStateToCp(
                                                InstallRecordVo.InstallRecordState.STATE_INSTALLING,
                                                recordVo,
                                                getIconUrl(recordVo.packageName)
                                            )
                                            updateHasInstalling(
                                                recordVo.taskId,
                                                recordVo.phoneId,
                                                1
                                            )
                                        }
                                    }

                                }

                                2 -> {
                                    updateInstallState(recordVo, InstallRecordVo.InstallRecordState.STATE_INSTALL_SUCCESS)
                                    AppUploadManager.removeInstallRecordFromMap(recordVo)
                                }

                                -1 -> {
                                    // The record is removed from the map before it is marked
                                    // failed, the reverse of the order used in the success branch.
                                    AppUploadManager.removeInstallRecordFromMap(recordVo)
                                    setInstallFailState(recordVo)
                                }
                            }
                        }, { code, msg ->
                            setInstallFailState(recordVo)
                            handleInstallError(Gson().fromJson(msg, ObsErrorVo::class.java))
                            BLog.d("安装错误：$error")
                        })
                    })
            }
        }
    }


}
