/*
 * Immutable connection entry: control IP and port, trace server and three line strings.
 */
package com.zx.engine.bean

import androidx.annotation.Keep

@Keep
data class YCWebControlInfo(
    val cuLine: String,
    val ctLine: String,
    val controlIp: String,
    val traceServer: String,
    val cmccLine: String,
    val controlPort: Int
)
