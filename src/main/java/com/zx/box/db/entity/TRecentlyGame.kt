/*
 * Maps one t_recently_game entry to a Room row keyed by string id, storing nullable appIdLink
 * where TRecentlyCloudGame stores gameCloudId.
 */
package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Plain class with reference equality; defaults are 1 for screenOrientation and launchType.
 */
@Entity(tableName = "t_recently_game")
class TRecentlyGame(
    @ColumnInfo(name = "id") @PrimaryKey var id: String = "",
    @ColumnInfo(name = "userId") var userId: Long = 0,
    @ColumnInfo(name = "gameId") var gameId: Long = 0,
    @ColumnInfo(name = "routerPath") var routerPath: String = "",
    @ColumnInfo(name = "updateTime") var updateTime: Long = 0L,
    @ColumnInfo(name = "icon") var icon: String = "",
    @ColumnInfo(name = "gameName") var gameName: String = "",
    @ColumnInfo(name = "screenOrientation") var screenOrientation: Int = 1,
    @ColumnInfo(name = "packageName") var packageName: String = "",
    @ColumnInfo(name = "launchType") var launchType: Int = 1,
    @ColumnInfo(name = "appIdLink") var appIdLink: String? = "",
) {
    /**
     * Room skips this constructor; it passes "" as id, leaving every other column at its default.
     */
    @Ignore
    constructor() : this("")
}
