/*
 * Server-issued log collection task: an id plus the modules to report.
 */
package com.zx.box.logger.net

import androidx.annotation.Keep

@Keep
data class LogTask(
    val taskId: String,
    val modules: List<Module>
)
