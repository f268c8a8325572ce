/*
 * Room row storing one searched string; searchTime is the primary key, and Room assigns one when
 * it is 0.
 */
package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "t_search_history")
class TSearchHistory (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "searchTime")
    var searchTime: Long = 0,
    @ColumnInfo(name = "searchTxt")
    var searchTxt: String = ""
) {
    @Ignore
    constructor() : this(0L)
}
