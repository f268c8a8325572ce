/*
 * Room entity for table t_obs_install_record, keeping one install state per phone per task, since
 * taskId and phoneId together form the primary key.
 */
package com.zx.box.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

@Keep
@Entity(
        tableName = "t_obs_install_record",
        primaryKeys = ["taskId", "phoneId"]
)
data class TObsInstallRecord(
        @ColumnInfo(name = "phoneId") var phoneId: String = "",
        @ColumnInfo(name = "supplier") var phoneSupplier: Int = 1,
        @ColumnInfo(name = "phoneName") var phoneName: String = "",
        @ColumnInfo(name = "taskId") var taskId: String = "",
        @ColumnInfo(name = "jobId") var jobId: String = "",
        @ColumnInfo(name = "installState") var installState: Int = 0,
        @ColumnInfo(name = "hasSendInstalling") var hasSendInstalling: Int? = 0,// 默认未发送下载中事件
        var timestamp: Long = System.currentTimeMillis()
) {
        @Ignore
        constructor() : this("")
}
