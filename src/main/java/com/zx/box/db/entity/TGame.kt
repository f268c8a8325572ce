/*
 * Defines a Room table row, keyed by id, that stores one game's metadata, download position and
 * install status. Every column has a default, so a row can be built from an id alone, as the
 * ignored no-argument constructor does with id 0. Only timestamp is mutable; other changes need a
 * data-class copy.
 */
package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "t_game")
data class TGame(//个人游戏表
    @PrimaryKey val id: Long = 0,
    @ColumnInfo(name = "name") val name: String? = "",//游戏中文名
    @ColumnInfo(name = "icon") val icon: String? = "",//游戏图标
    @ColumnInfo(name = "packageName") val packageName: String? = "",//包名
    @ColumnInfo(name = "tags") val tags: String? = "",//标签
    @ColumnInfo(name = "channel") val channel: String? = "",//渠道
    @ColumnInfo(name = "versionName") val versionName: String? = "",//版本名
    @ColumnInfo(name = "versionCode") val versionCode: Int = 0,//版本Code
    @ColumnInfo(name = "downloadUrl") val downloadUrl: String? = "",//下载地址
    @ColumnInfo(name = "localPath") val localPath: String? = "",//本地路径
    @ColumnInfo(name = "sha1") val sha1: String? = "",//sha1加密
    @ColumnInfo(name = "contentLength") val contentLength: Long? = 0,//大小
    @ColumnInfo(name = "breakPoint") val breakPoint: Long = 0,//断点位置
    @ColumnInfo(name = "progress") val progress: Int = 0,// 进度 0-100
    @ColumnInfo(name = "videoPriority") val videoPriority: Int = 0,// 权限
    @ColumnInfo(name = "type") val type: Int = 0,// 是否是55G 1：是，0不是
    @ColumnInfo(name = "timestamp") var timestamp: Long = 0,//最后打开时间
    @ColumnInfo(name = "isMatch") val isMatch: Int = 0,// 是否使用游戏匹配器安装 1：使用，0：未使用
    @ColumnInfo(name = "state") val state: Int = 0,// 状态： 1：安装完成，0：未安装
    @ColumnInfo(name = "forumId") val forumId: Long = 0, //论坛id
) {
    // 供代码使用的无参构造，Room 不使用
    @Ignore
    constructor() : this(0)
}
