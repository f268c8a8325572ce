/*
 * Pairs a pad code with a ResultInfo value; @Keep shields both from shrinking.
 */
package com.zx.engine.bean

import androidx.annotation.Keep

@Keep
data class YCTokenVo(
    val padCode: String,
    val resultInfo: ResultInfo
)
