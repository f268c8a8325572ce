/*
 * Maps one patch record, with its download url, sha1 and local path, to a Room row keyed by
 * patchId.
 */
package com.zx.box.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * @description Patches 补丁
 */
@Entity(tableName = "t_patch")
@Keep
data class TPatch(
    @ColumnInfo(name = "patchId")  @PrimaryKey var patchId: String = "",
    @ColumnInfo(name = "appVersion") var appVersion: Long? = 0,
    @ColumnInfo(name = "sha1") var sha1: String? = "",
    @ColumnInfo(name = "url") var url: String? = "",
    @ColumnInfo(name = "enable") var enable: Int? = 0,
    @ColumnInfo(name = "localPath") var localPath: String? = "",
) {
    /**
     * Room skips this constructor; it passes "", so patchId is empty and other columns take
     * defaults.
     */
    @Ignore
    constructor() : this("")
}
