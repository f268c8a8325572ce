/*
 * Mutable record of a type and content string with an integer status; @Keep preserves it from code
 * shrinking.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
class ProfileVo(
    var type: String,
    var content: String,
    var status: Int
)
