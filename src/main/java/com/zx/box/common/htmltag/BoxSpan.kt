/*
 * Replacement span that draws and measures its own text range with an optional fixed pixel text
 * size and color, where 0 for either keeps the paint's current value.
 */
package com.zx.box.common.htmltag

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.TextUtils
import android.text.style.ReplacementSpan

class BoxSpan(
  private var textSize: Int,
  private var textColor: Int
) : ReplacementSpan() {

  override fun draw(
    canvas: Canvas, text: CharSequence?, start: Int,
    end: Int, x: Float, top: Int, y: Int, bottom: Int,
    paint: Paint
  ) {

    if (TextUtils.isEmpty(text)) {
      return
    }
    val orginColor = paint.color
    if (textColor != 0) {
      paint.color = textColor
    }
    if (textSize != 0) {
      paint.textSize = textSize.toFloat()
    }
    paint.isAntiAlias = true
    // Text is drawn on the baseline y given by the layout, so it lines up with the surrounding
    // text.
    canvas.drawText(text!!, start, end, x, y.toFloat(), paint)
    paint.color = orginColor
  }

  override fun getSize(
    paint: Paint, text: CharSequence?, start: Int, end: Int,
    fm: FontMetricsInt?
  ): Int {
    if (TextUtils.isEmpty(text)) {
      return 0
    }
    // Font metrics are copied before textSize is applied, so line height follows the paint's own
    // size while the returned width uses the span's size.
    val fontMetrics = paint.fontMetrics
    if (fm != null) {
      fm.ascent = fontMetrics.ascent.toInt()
      fm.bottom = fontMetrics.bottom.toInt()
      fm.descent = fontMetrics.descent.toInt()
      fm.leading = fontMetrics.leading.toInt()
      fm.top = fontMetrics.top.toInt()
    }
    if (textSize != 0) {
      paint.textSize = textSize.toFloat()
    }
    return paint.measureText(text, start, end).toInt()
  }

}
