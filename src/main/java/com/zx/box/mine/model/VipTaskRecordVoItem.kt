/*
 * Holds one task record: its taskName, its ex value and a createTime string.
 */
package com.zx.box.mine.model

data class VipTaskRecordVoItem(
    val ex: Int,
    val createTime: String,
    val taskName: String
)
