/*
 * Immutable id-and-name tag, with @Keep protecting it from code shrinking.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class NavGameTagVo(
    val id: String,
    val name: String
)
