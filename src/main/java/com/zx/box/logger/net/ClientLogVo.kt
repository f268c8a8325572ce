/*
 * Response body carrying the client log id used by upload and status calls.
 */
package com.zx.box.logger.net

import androidx.annotation.Keep

@Keep
data class ClientLogVo(
    var clientLogId: Long? = 0
)
