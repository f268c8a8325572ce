package com.zx.box.mine.model

/**
 * 得逗记录列表 item vo
 *
 */
data class MyTaskRecordVo(
    val taskName: String,
    val taskFinishTime: String,
    val ex: String

)
