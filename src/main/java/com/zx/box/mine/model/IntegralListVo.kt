/*
 * Immutable integral list row; createTime is held as a Long.
 */
package com.zx.box.mine.model

data class IntegralListVo(
    val userId: Long,
    val name: String,
    val score: Int,
    val type: Int,
    val integralType: Int,
    val integralFlag: Int,
    val createTime: Long
)
