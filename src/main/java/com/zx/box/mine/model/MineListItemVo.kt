/*
 * Mutable list-row data: an optional icon, label text, a type code, tip text and a flag for
 * showing the tip.
 */
package com.zx.box.mine.model

import android.graphics.drawable.Drawable

data class MineListItemVo(
    var icon: Drawable? = null,
    var tvString: String  = "",
    var type: Int = 0,
    var tips: String = "",
    var showTips: Boolean  = false
)
