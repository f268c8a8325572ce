/*
 * Holds the two integer filter-type codes: FUZZY is 0 and FULL is 1.
 */
package com.zx.box.base.vo

import androidx.annotation.Keep

@Keep
object AppFilterType {
    const val FUZZY = 0
    const val FULL = 1
}
