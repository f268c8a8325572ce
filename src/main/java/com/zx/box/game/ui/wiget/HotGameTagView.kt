/*
 * A tag label built in code with 10dp centered text and 5dp side padding, outlined by a thin 0.5dp
 * grey stroke with 4dp corners instead of a filled background.
 */
package com.zx.box.game.ui.wiget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.shape.ShapeTextView
import com.zx.box.game.R

/**
 * 游戏标签列表
 */
class HotGameTagView @JvmOverloads constructor(context: Context) :
    ShapeTextView(context) {

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        setGravity(Gravity.CENTER)
        // No height is set here, unlike the sort and detail variants, so the height follows the
        // text with zero vertical padding.
        setPadding(
            DensityUtil.dp2pxInt(AppCore.context(), 5f),
            0,
            DensityUtil.dp2pxInt(AppCore.context(), 5f),
            0
        )
        shape()
            .shapeStrokeColorNormal(ResourceUtils.getColor(R.color.cl_C3C3C8))
            .shapeStrokeWidth(DensityUtil.dp2pxInt(AppCore.context(), .5f))
            .shapeRadius(DensityUtil.dp2pxInt(AppCore.context(), 4f))
            .builder()
    }
}
