/*
 * A mutable holder that pairs a url with an integer type defaulting to 2.
 */
package com.zx.box.common.bean

import androidx.annotation.Keep

@Keep
data class CustomerUrlVo(
    var url: String = "",
    var type: Int = 2
)
