/*
 * Room table storing one account per row: name, password, current token, flag fields and spare
 * extra fields. userId is the primary key and is not generated, so callers must set it.
 */
package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * updateTime is stamped when the object is built, not when it is saved.
 */
@Entity(tableName = "t_tw_user")
data class TTwUser(
    @PrimaryKey
    @ColumnInfo(name = "userId")
    var userId: String = "",
    @ColumnInfo(name = "userName")
    var userName: String = "",
    @ColumnInfo(name = "password")
    var password: String = "",
    @ColumnInfo(name = "token")
    var token: String = "", // 当前token
    @ColumnInfo(name = "updateTime")
    var updateTime: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "bindPhone")
    var bindPhone: Int = 0,
    @ColumnInfo(name = "verify")
    var verify: Int = 0,
    @ColumnInfo(name = "type")
    var type: Int = 0,

    @ColumnInfo(name = "extra1")
    var extra1: String = "",
    @ColumnInfo(name = "extra2")
    var extra2: String = "",
    @ColumnInfo(name = "extra3")
    var extra3: String = "",
) {
    @Ignore
    constructor() : this("")
}
