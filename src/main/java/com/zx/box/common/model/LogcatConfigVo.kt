/*
 * Logcat settings entry with an enable flag, module, description, business id and log level.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class LogcatConfigVo(
    val enable: Int,
    val module: Int,
    val desc: String,
    val bussinessId: Int = 0,
    val logLevel: Int = 0
)
