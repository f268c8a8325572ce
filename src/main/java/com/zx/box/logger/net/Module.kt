/*
 * Wraps one integer module value, and @Keep stops shrinkers renaming or removing it.
 */
package com.zx.box.logger.net

import androidx.annotation.Keep

@Keep
data class Module(
    val module: Int
)
