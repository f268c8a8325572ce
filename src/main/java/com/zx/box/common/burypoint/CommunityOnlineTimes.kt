/*
 * Holds one online-time record for upload. type defaults to 3, and userId stays null unless the
 * four-argument constructor supplies it.
 */
package com.zx.box.common.burypoint

import androidx.annotation.Keep

/**
 * 活动在线时长
 */
@Keep
class CommunityOnlineTimes {
    var type: Int = 3
    var date: String = ""
    var onlineTime: Int = 0
    var userId: Long? = null

    constructor()

    constructor(type: Int, date: String, onlineTime: Int) {
        this.type = type
        this.date = date
        this.onlineTime = onlineTime
    }

    constructor(userId: Long?, type: Int, date: String, onlineTime: Int) {
        this.userId = userId
        this.type = type
        this.date = date
        this.onlineTime = onlineTime
    }
}
