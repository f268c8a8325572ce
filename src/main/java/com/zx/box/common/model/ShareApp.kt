/*
 * Mutable share-target entry: a name, an optional icon Int, a background color defaulting to
 * white, and a ShareAppType code.
 */
package com.zx.box.common.model

import android.graphics.Color

import androidx.annotation.Keep

@Keep
class ShareApp(
    var name: String = "",
    var icon: Int? = null,
    var bgColor: Int? = Color.WHITE,
    var type: Int = ShareAppType.WX
)
