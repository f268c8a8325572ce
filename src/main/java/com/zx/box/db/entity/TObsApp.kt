/*
 * Room entity for table t_obs_app, keyed by the sha1 column, holding an app's md5, generated
 * obsAppId, name, package, origin path and icon.
 */
package com.zx.box.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.zx.box.base.utils.UUIDUtil

@Keep
@Entity(tableName = "t_obs_app")
data class TObsApp(
        @ColumnInfo(name = "sha1") @androidx.room.PrimaryKey var sha1: String = "",
        @ColumnInfo(name = "md5") var md5: String = "",
        @ColumnInfo(name = "obsAppId") var obsAppId: String = UUIDUtil.generateId(),
        @ColumnInfo(name = "appName") var appName: String? = "",
        @ColumnInfo(name = "packageName") var packageName: String? = "",
        @ColumnInfo(name = "originPath") var originPath: String? = "",
        @ColumnInfo(name = "icon") var icon: String? = ""
) {
    @Ignore
    constructor() : this("")
}
