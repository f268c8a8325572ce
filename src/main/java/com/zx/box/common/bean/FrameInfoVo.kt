/*
 * Immutable frame record where every field is nullable and defaults to null when absent.
 */
package com.zx.box.common.bean

import androidx.annotation.Keep

@Keep
data class FrameInfoVo(
    val beginTime: String? = null,
    val endTime: String? = null,
    val frameLink: String? = null,
    val frameTitle: String? = null,
    val framePic: String? = null,
    val status: Int? = null
)
