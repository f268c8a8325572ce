/*
 * Mutable notice record whose time property prefers updateTime and falls back to createTime.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
class NoticeVo {
    var commonId: Long = 0
    var content: String = ""
    var createTime: Long = 0
    var functionType: Int = 0
    var jumpType: Int = 0
    var jumpLink: String = ""
    var title: String = ""
    var updateTime: Long = 0

    val time: Long
        get() {
            // An updateTime of 0 counts as unset, so createTime 500 with updateTime 0 yields 500.
            if (updateTime == 0L) {
                return createTime
            }
            return updateTime
        }
}
