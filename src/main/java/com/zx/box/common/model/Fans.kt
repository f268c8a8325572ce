/*
 * Data class of a nullable fan count and status, both defaulting to null.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class Fans(
    val fansNum: Int? = null,
    val status: Int? = null,
)
