/*
 * Mutable filter holder with a type code, defaulting to FUZZY, and an empty name.
 */
package com.zx.box.base.vo

import androidx.annotation.Keep

@Keep
class AppFilterVo {
    var type = AppFilterType.FUZZY
    var name = ""
}
