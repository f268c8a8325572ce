/*
 * Immutable record of one control endpoint: its IP, port and trace server.
 */
package com.zx.engine.bean

import androidx.annotation.Keep

@Keep
data class YCWebRtcControlInfo(val controlIp: String, val traceServer:String, val controlPort: Int)
