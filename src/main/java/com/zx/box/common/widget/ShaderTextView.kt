/*
 * Draws its text with a two-color linear gradient instead of a solid color, and draws the text
 * itself rather than through TextView's own onDraw.
 */
package com.zx.box.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils

/**
 * @Desc: 渐变色文字控件
 *
 */
class ShaderTextView : AppCompatTextView {

    private val gradientColors = intArrayOf(
        ResourceUtils.getColor(R.color.cl_EEEB0F),
        ResourceUtils.getColor(R.color.cl_91E944)
    )

    private val textRect = Rect()

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)


    @SuppressLint("DrawAllocation")
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onDraw(canvas: Canvas) {
        // The gradient runs from (0,0) to the text bounds' width and height. For example, bounds
        // of 120x30 give a diagonal from (0,0) to (120,30), clamped to the end colors beyond that.
        paint.getTextBounds(text.toString(), 0, text.length, textRect)
        paint.shader = LinearGradient(
            0F, 0F,
            textRect.width().toFloat(), textRect.height().toFloat(),
            gradientColors, null,
            Shader.TileMode.CLAMP
        )
        // The text starts at x 0 with its baseline at y equal to textSize, so padding and gravity
        // are ignored.
        canvas.drawText(text.toString(), 0, text.length, 0F, textSize, paint)
    }
}
