/*
 * Draws the fixed string key in place of the text it covers. getSize reports the key's measured
 * width plus paddingRight, and draw paints the key at the given baseline. A textSize or textColor
 * of 0 means the paint's own value is used.
 */
package com.zx.box.common.htmltag

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * box标签话题span
 *
 * @property key String
 * @property textColor Int
 * @property textSize Int
 * @property paddingRight Int
 */
class BoxTopicSpan : ReplacementSpan {
    private var key = ""
    private var textSize = 0
    private var textColor = 0
    /**
     * Extra width in pixels added after the key. For example, a key measuring 60 px gives a width
     * of 90.
     */
    private val paddingRight = 30

    constructor(key: String, textSize: Int, textColor: Int) {
        this.key = key
        this.textSize = textSize
        this.textColor = textColor
    }

    /**
     * With textSize 0, getSize and draw keep the paint's current text size.
     */
    constructor(key: String, textColor: Int) {
        this.key = key
        this.textSize = 0
        this.textColor = textColor
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (text == null || text.isEmpty()) return 0
        val fontMetrics = paint.fontMetrics
        // The font metrics are copied from the paint before textSize is applied, so line height
        // follows the paint's original size.
        fm?.apply {
            ascent = fontMetrics.ascent.toInt()
            bottom = fontMetrics.bottom.toInt()
            descent = fontMetrics.descent.toInt()
            leading = fontMetrics.leading.toInt()
            top = fontMetrics.top.toInt()
        }
        if (textSize != 0) paint.textSize = textSize.toFloat()
        return paint.measureText(key).toInt() + paddingRight
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null || text.isEmpty()) return
        // The colour is saved and restored so later text drawn with this paint keeps its colour.
        val tempColor = paint.color
        if (textColor != 0) paint.color = textColor
        if (textSize != 0) paint.textSize = textSize.toFloat()
        paint.isAntiAlias = true
        canvas.drawText(key, x, y.toFloat(), paint)
        paint.color = tempColor
    }
}
