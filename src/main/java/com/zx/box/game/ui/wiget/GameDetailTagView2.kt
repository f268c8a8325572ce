/*
 * A tag label built in code with 12dp grey centered text, a fixed 23dp height, 5dp side padding
 * and a light grey filled background with 4dp corners, all applied in init through the shape
 * builder.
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
class GameDetailTagView2 @JvmOverloads constructor(context: Context) :
    ShapeTextView(context) {

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        // The height is fixed, so vertical padding is zero and the text is centered by gravity.
        setHeight(DensityUtil.dp2pxInt(AppCore.context(), 23f))
        setTextColor(ResourceUtils.getColor(R.color.cl_98989E))
        setGravity(Gravity.CENTER)
        setPadding(
            DensityUtil.dp2pxInt(AppCore.context(), 5f),
            0,
            DensityUtil.dp2pxInt(AppCore.context(), 5f),
            0
        )
        shape()
            .shapeBackgroundNormal(ResourceUtils.getColor(R.color.cl_F3F4F5))
            .shapeRadius(DensityUtil.dp2pxInt(AppCore.context(), 4f))
            .builder()
    }
}
