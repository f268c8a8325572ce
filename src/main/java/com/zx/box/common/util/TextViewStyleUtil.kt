/*
 * Paints a TextView's text with a horizontal gradient between two color resources by setting a
 * LinearGradient shader on its Paint.
 */
package com.zx.box.common.util

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.annotation.ColorRes

/**
 * 文字样式处理
 */
object TextViewStyleUtil {
    /**
     * @param context
     * @param textView
     * @param startColor R.color.xxx, R.color.colorYellow
     * @param endColor R.color.xxx, R.color.colorYellow
     */
    fun setTextViewStyles(
        context: Context,
        textView: TextView,
        @ColorRes startColor: Int,
        @ColorRes endColor: Int
    ) {
        val startColorValue = context.resources.getColor(startColor)
        val endColorValue = context.resources.getColor(endColor)
        // The gradient length is estimated as text size times character count, e.g. 16px and 5
        // characters give 80px; beyond that, CLAMP keeps the end color.
        val width = textView.paint.textSize * textView.text.length
        val linearGradient = LinearGradient(
            0f, 0f,
            width, 0f,
            startColorValue, endColorValue,
            Shader.TileMode.CLAMP
        )
        textView.paint?.shader = linearGradient
        textView.invalidate()
    }
}
