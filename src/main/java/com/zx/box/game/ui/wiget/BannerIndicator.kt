/*
 * Draws a banner page indicator as a row of rounded bars, where the current page's bar is twice as
 * wide as the others and every bar after it moves right by one extra width. onMeasure reserves
 * exactly this row, and onDraw lays the bars out with the same geometry, so the two size formulas
 * must change together. Both read the page count and current position from the inherited config,
 * and neither adds anything when there is one page or none.
 */
package com.zx.box.game.ui.wiget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.game.R

class BannerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseIndicator(context, attrs, defStyleAttr) {


    /**
     * Bar width, bar height, corner radius and gap in pixels, converted from dp once in init.
     */
    private var bannerInWidth = 0
    private var bannerInHeight = 0
    private var bannerInRadius = 0
    private var margin = 0

    init {
        bannerInWidth = DensityUtil.dp2pxInt(6f)
        bannerInHeight = DensityUtil.dp2pxInt(4f)
        bannerInRadius = DensityUtil.dp2pxInt(2f)
        margin = DensityUtil.dp2pxInt(3f)
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val indicatorSize = config.indicatorSize
        if (indicatorSize <= 1) {
            return
        }
        // Example with three pages, current page 1, width 6 and margin 3: bar 0 spans 0–6, bar 1
        // spans 9–21 and bar 2 spans 24–30, so exactly one margin separates each pair.
        for (index in 0 until indicatorSize) {
            var rectF = RectF(
                index * bannerInWidth *1f + index* margin,
                0f,
                index * bannerInWidth *1f+ margin*index+bannerInWidth,
                bannerInHeight *1f
            )
            mPaint.color = ResourceUtils.getColor(R.color.cl_50white)
            if (index == config.currentPosition) {
                mPaint.color = ResourceUtils.getColor(R.color.white)
                rectF = RectF(
                    index * bannerInWidth *1f  + index * margin,
                    0f,
                    index * bannerInWidth*1f  + margin*index+bannerInWidth*2,
                    bannerInHeight *1f
                )
            }

            // Bars after the current one move right by one extra width to make room for the
            // doubled current bar.
            if (index > config.currentPosition) {
                rectF = RectF(
                    (index + 1) * bannerInWidth *1f + index * margin,
                    0f,
                    (index + 1) * bannerInWidth *1f+ margin*index+bannerInWidth,
                    bannerInHeight *1f
                )
            }

            canvas.drawRoundRect(
                rectF, bannerInRadius *1f,
                bannerInRadius *1f, mPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With one page or none, the superclass size is kept and onDraw draws nothing.
        if (config.indicatorSize <= 1) {
            return
        }
        // The width is every bar, plus one extra width for the doubled current bar, plus the gaps,
        // which gives 30 in the three-page example.
        setMeasuredDimension(
            bannerInWidth * (config.indicatorSize) + margin * (config.indicatorSize - 1)+bannerInWidth,
            bannerInHeight
        )
    }
}
