/*
 * Contract shared by the log upload strategies, where onComplete defaults to doing nothing.
 */
package com.zx.box.logger.strategy

interface LoggerStrategy {

    fun realUploadLog(path: String, clientLogId: Long, onComplete: () -> Unit = {})

}
