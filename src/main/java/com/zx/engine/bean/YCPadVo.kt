/*
 * Immutable pad record whose codes, status and type are all kept as strings.
 */
package com.zx.engine.bean

import androidx.annotation.Keep

@Keep
data class YCPadVo(
    val controlCode: String,
    val padCode: String,
    val padStatus: String,
    val videoCode: String,
    val padType: String
)
