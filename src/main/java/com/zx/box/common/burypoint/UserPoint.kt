/*
 * A Room entity storing one user action on a game.
 */
package com.zx.box.common.burypoint

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose

/**
 *
 *@description 用户行为数据库表
 *
 */
@Keep
@Entity
class UserPoint(var gameId: Long, var type: Int) {
    /**
     * Zero lets Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @Expose(serialize = false, deserialize = false)
    var id: Long = 0
    @Expose(serialize = false, deserialize = false)
    var state = 0
    /**
     * Captured in milliseconds when the object is built.
     */
    var time = System.currentTimeMillis()
}
