/*
 * Screenshot record kept from code shrinking, pairing an image URL with an Int orientation code.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class ScreenShotConfig(var url: String, var orientation: Int)
