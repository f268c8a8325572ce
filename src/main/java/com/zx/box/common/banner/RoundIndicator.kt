package com.zx.box.common.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

/**
 * Banner 指示器: rounded bars, the current one [IndicatorConfig.selectedWidth] wide and the others
 * [IndicatorConfig.normalWidth], in the config's colours.
 */
class RoundIndicator @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    private val rect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) return
        val width = config.selectedWidth + (count - 1) * (config.normalWidth + config.indicatorSpace)
        setMeasuredDimension(width, dotHeight().toInt())
    }

    private fun dotHeight(): Float =
        (if (config.height > 0) config.height else config.normalWidth).toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        val height = dotHeight()
        val radius = if (config.radius > 0) config.radius.toFloat() else height / 2
        var left = 0f
        for (i in 0 until count) {
            val selected = i == config.currentPosition
            val width = (if (selected) config.selectedWidth else config.normalWidth).toFloat()
            mPaint.color = if (selected) config.selectedColor else config.normalColor
            rect.set(left, 0f, left + width, height)
            canvas.drawRoundRect(rect, radius, radius, mPaint)
            left += width + config.indicatorSpace
        }
    }
}
