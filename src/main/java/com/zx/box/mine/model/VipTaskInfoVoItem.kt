/*
 * Holds one task's name, taskType, status and ex value as immutable fields.
 */
package com.zx.box.mine.model

data class VipTaskInfoVoItem(
    val ex: Int,
    val status: Int,
    val taskName: String,
    val taskType: Int
)
