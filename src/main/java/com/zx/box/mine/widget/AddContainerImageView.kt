/*
 * A vertical, centred LinearLayout that inflates mine_add_container_image into itself and uses the
 * mine_bg_add_container background, so it works the same whether declared in XML or created in
 * code.
 */
package com.zx.box.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zx.box.mine.R

/**
 * 添加容器组件
 */
class AddContainerImageView : LinearLayout {


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The shorter constructors chain here with null attrs and style 0, so every construction path
     * gets the same content and styling.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.mine_add_container_image, this)
        setBackgroundResource(R.drawable.mine_bg_add_container)
        gravity = Gravity.CENTER
        orientation = VERTICAL
    }

}
