/*
 * A LinearLayout for gift lists that lays its children out in one horizontal row, packed toward
 * the start edge.
 */
package com.zx.box.welfare.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * Description:礼包集合
 */
class  GiftListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.START
        orientation = HORIZONTAL
    }

}
