/*
 * Maps one upload task to a Room table row.
 */
package com.zx.box.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.zx.box.base.utils.UUIDUtil

/**
 * The key is bucketId, obsAppId and userId; taskId is outside it, so rows with equal trios
 * collide.
 */
@Entity(tableName = "t_obs_upload_task", primaryKeys = ["bucketId", "obsAppId", "userId"])
@Keep
data class TObsUploadTask(
    @ColumnInfo(name = "taskId") var taskId: String = UUIDUtil.generateId(),
    @ColumnInfo(name = "bucketId") var bucketId: String = "",
    @ColumnInfo(name = "obsAppId") var obsAppId: String = "",
    @ColumnInfo(name = "userId") var userId: Long = 0,
    @ColumnInfo(name = "obsUrl") var obsUrl: String? = "",
    @ColumnInfo(name = "uploadState") var uploadState: Int = 0,
    @ColumnInfo(name = "progress") var progress: Int = 0,
) {
    /**
     * Room skips this constructor; it passes "" so taskId stays empty rather than generated.
     */
    @Ignore
    constructor() : this("")
}
