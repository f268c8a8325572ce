package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * 云手机重启任务
 */
@Keep
data class CloudRestartVo(
    val jobId:String,
    val requestId:String,
    val phoneId:String,
)
