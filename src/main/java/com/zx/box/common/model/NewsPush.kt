/*
 * Nullable push count and status, read by NewsTopVo's sum and mark.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class NewsPush(
    val newsPushNum: Int? = null,
    val status: Int? = null
)
