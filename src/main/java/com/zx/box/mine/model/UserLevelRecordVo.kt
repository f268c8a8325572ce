/*
 * A plain class rather than a data class, so equality is by reference.
 */
package com.zx.box.mine.model

class UserLevelRecordVo(
    val taskName: String,
    val createTime: Long,
    val experience: Int
)
