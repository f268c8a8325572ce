/*
 * A tag label built in code for the game detail page. init applies small centered text, padding
 * and a rounded 1dp outline through the shape builder. setCompoundDrawables shrinks every supplied
 * icon to a 10dp square before passing it on.
 */
package com.zx.box.game.ui.wiget

import android.content.Context
import android.graphics.drawable.Drawable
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
class GameDetailTagView @JvmOverloads constructor(context: Context) :
    ShapeTextView(context) {

    /**
     * Padding, stroke and radius are converted from dp with the application context, not the
     * view's own context.
     */
    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        setGravity(Gravity.CENTER)
        setTextColor(ResourceUtils.getColor(R.color.cl_60white))
        setPadding(
            DensityUtil.dp2pxInt(AppCore.context(), 8f),
            DensityUtil.dp2pxInt(AppCore.context(), 5f),
            DensityUtil.dp2pxInt(AppCore.context(), 8f),
            DensityUtil.dp2pxInt(AppCore.context(), 5f)
        )
        shape()
            .shapeStrokeColorNormal(ResourceUtils.getColor(R.color.cl_30white))
            .shapeStrokeWidth(DensityUtil.dp2pxInt(AppCore.context(), 1f))
            .shapeRadius(DensityUtil.dp2pxInt(AppCore.context(), 12f))
            .builder()
    }

    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        // The bounds are set here because TextView.setCompoundDrawables uses each drawable's
        // existing bounds rather than its intrinsic size, and null sides are skipped.
        val i = DensityUtil.dp2px(10f).toInt()
        left?.setBounds(0, 0, i, i)
        top?.setBounds(0, 0, i, i)
        right?.setBounds(0, 0, i, i)
        bottom?.setBounds(0, 0, i, i)
        super.setCompoundDrawables(left, top, right, bottom)
    }
}
