/*
 * Room table caching group members, one row per member, holding nickname, icon, title and sex, and
 * linked to a group by teamId and to a user by userId. The key is a generated id, so a userId may
 * repeat across rows.
 */
package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 缓存的群成员数据
 */
@Entity(tableName = "t_team_member_info")
data class TTeamMemberInfo(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0,
    @ColumnInfo(name = "userId")
    var userId: Long = 0,
    @ColumnInfo(name = "title")
    var title: String? = "",
    @ColumnInfo(name = "userNickName")
    var userNickName: String = "",
    @ColumnInfo(name = "userIcon")
    var userIcon: String = "",
    @ColumnInfo(name = "sex")
    var sex: Int = 2,
    @ColumnInfo(name = "teamId")
    var teamId: Long = 0
) {
    @Ignore
    constructor() : this(0)
}
