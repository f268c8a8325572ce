/*
 * Immutable gateway record holding an IP, an integer port and three line strings.
 */
package com.zx.engine.bean

import androidx.annotation.Keep

@Keep
data class YCGateway(
    val cuLine: String,
    val ctLine: String,
    val gatewayIp: String,
    val cmccLine: String,
    val gatewayPort: Int
)
