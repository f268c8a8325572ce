/*
 * Holds the state of installing one app on one cloud phone. Upload progress and state are
 * observable ints, so bound views update when they change. Two records are equal when phoneId and
 * taskId match, whatever the other fields hold.
 */
package com.zx.box.vm.cloud.upload

import androidx.annotation.Keep
import androidx.databinding.ObservableInt

@Keep
data class InstallRecordVo(
    //云机ID
    var phoneId: String = "",
    //供应商
    var phoneSupplier: Int = 1,
    //任务Id
    var taskId: String = "",
    //app 图标
    var icon: String? = "",
    //应用名称
    var appName: String? = "",
    //云机名称
    var phoneName: String = "",
    //packageName
    var packageName: String? = "",
    //上传任务id
    var jobId: String = "",
    //上传的进度
    var progress: ObservableInt = ObservableInt(0),
    //当前上传状态
    var state: ObservableInt = ObservableInt(0),
    //是否发送过安装中状态
    var hasSendInstalling: Boolean = false,
    //创建record的时间
    var timeStamp: Long = 0L,
) {
    /**
     * State codes kept in the state field. The failure states are negative, and install success is
     * 4, not 3.
     */
    object InstallRecordState {
        const val STATE_WAITING_UPLOAD = 0
        const val STATE_UPLOADING = 1
        const val STATE_UPLOAD_SUCCESS = 2
        const val STATE_INSTALLING = 3
        const val STATE_UPLOAD_FAILED = -1
        const val STATE_INSTALL_FAILED = -2
        const val STATE_INSTALL_SUCCESS = 4
    }

    override fun equals(other: Any?): Boolean {
        return other is InstallRecordVo && this.phoneId == other.phoneId && this.taskId == other.taskId
    }

    /**
     * Uses the same two fields as equals, so equal records hash alike in sets and maps.
     */
    override fun hashCode(): Int {
        return 31 * phoneId.hashCode() + taskId.hashCode()
    }

}
