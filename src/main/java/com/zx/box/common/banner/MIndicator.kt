package com.zx.box.common.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 轮播指示器: one dot per banner page, the current one wider and brighter. Set up with the page
 * count, then fed by the banner's page changes.
 */
class MIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val density = resources.displayMetrics.density
    private val dotSize = 6 * density
    private val selectedWidth = 14 * density
    private val space = 4 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var normalColor = 0x66FFFFFF
    var selectedColor = Color.WHITE

    private var count = 0
    private var current = 0

    fun setUp(count: Int) {
        this.count = count
        current = 0
        visibility = if (count > 1) VISIBLE else GONE
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (count > 0) selectedWidth + (count - 1) * (dotSize + space) else 0f
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        for (i in 0 until count) {
            val w = if (i == current) selectedWidth else dotSize
            paint.color = if (i == current) selectedColor else normalColor
            rect.set(left, top, left + w, top + dotSize)
            canvas.drawRoundRect(rect, dotSize / 2, dotSize / 2, paint)
            left += w + space
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        current = if (count > 0) position % count else 0
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
