package com.zx.box.common.online

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity
class OnlineTime {
    @PrimaryKey(true)
    var id: Long = 0L
    var type = OnlineTimeType.BBS
    var date = 0L
    var onlineTime = 0L
    var state = 0
    var deviceId = ""

    // Used by Room
    constructor()

    @Ignore
    constructor(type: Int, date: Long, deviceId: String) {
        this.type = type
        this.date = date
        this.deviceId = deviceId
    }

    @Ignore
    constructor(userId: Long?, type: Int, date: Long, deviceId: String) {
        this.userId = userId
        this.type = type
        this.date = date
        this.deviceId = deviceId
    }

    /**
     * Nullable to match the column added by MIGRATION_3_4; older rows hold NULL.
     */
    var userId : Long? = null
}
