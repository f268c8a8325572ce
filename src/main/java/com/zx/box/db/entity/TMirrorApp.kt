/*
 * Defines a Room table row for one mirrored app, keyed by the string appId and holding names,
 * paths, icon, timestamp and integer status fields. The ignored no-argument constructor yields an
 * empty appId with all other defaults.
 */
package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * The property state is stored in the column progressState, so SQL uses that name; appId, romId,
 * timestamp and sn are mutable vars.
 */
@Entity(tableName = "t_mirror_app")
data class TMirrorApp(//个人游戏表
    @ColumnInfo(name = "appId") @PrimaryKey var appId: String = "",
    @ColumnInfo(name = "romId") var romId: Int? = 1,//游戏ROMID
    @ColumnInfo(name = "name") val name: String? = "",//游戏中文名
    @ColumnInfo(name = "originName") val originName: String? = "",//原始名称
    @ColumnInfo(name = "packageName") val packageName: String? = "",//包名
    @ColumnInfo(name = "apkPath") val apkPath: String? = "",//安装包路径
    @ColumnInfo(name = "timestamp") var timestamp: Long? = 0,//创建时间
    @ColumnInfo(name = "icon") val icon: String? = "",//游戏图标
    @ColumnInfo(name = "progressState") val state: Int? = 0,
    @ColumnInfo(name = "buildState") val buildState: Int? = 0,
    @ColumnInfo(name = "sn") var sn: Int? = 0,
    @ColumnInfo(name = "orientation") val orientation: Int? = 0,
) {
    // 供代码使用的无参构造，Room 不使用
    @Ignore
    constructor() : this("")
}
