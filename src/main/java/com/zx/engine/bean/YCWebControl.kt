/*
 * Groups one web control code with its list of YCWebControlInfo entries.
 */
package com.zx.engine.bean

import androidx.annotation.Keep

@Keep
data class YCWebControl(
    val webControlCode: String,
    val webControlInfoList: List<YCWebControlInfo>
)
