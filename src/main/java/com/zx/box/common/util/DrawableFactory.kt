/*
 * Builds GradientDrawable backgrounds in code: a solid fill with one corner radius, a linear
 * gradient, or a solid fill with a radius per corner. Each call returns a new drawable, and the
 * defaults give no stroke, square corners and a rectangle.
 */
package com.zx.box.common.util

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

object DrawableFactory {

    /**
     * 创建圆角的GradientDrawable，四个圆角弧度相同
     *
     * @param fillColor 填充色
     * @param strokeWidth 边宽
     * @param radius 圆角弧度
     * @param strokeColor 边框颜色
     * @param shape 形状
     *
     * @return GradientDrawable
     */
    fun createRoundDrawable(
        @ColorInt fillColor: Int,
        strokeWidth: Int = 0,
        radius: Float = 0f,
        @ColorInt strokeColor: Int = 0,
        @DrawableRes shape: Int = GradientDrawable.RECTANGLE
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(fillColor)
        drawable.cornerRadius = radius
        // A stroke width of 0 with the default color 0 draws no visible border.
        drawable.setStroke(strokeWidth, strokeColor)
        // The corner radius takes effect only while the shape is RECTANGLE.
        drawable.shape = shape
        return drawable
    }

    fun createRoundGradientDrawable(
        colors: IntArray,
        strokeWidth: Int = 0,
        radius: Float = 0f,
        @ColorInt strokeColor: Int = 0,
        @DrawableRes shape: Int = GradientDrawable.RECTANGLE,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    ): GradientDrawable {
        // The colors are laid out along the orientation; with the default LEFT_RIGHT, the first
        // color sits at the left edge and the last at the right.
        var drawable = GradientDrawable(orientation, colors)
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.shape = shape
        drawable.setStroke(strokeWidth, strokeColor)
        drawable.cornerRadius = radius
        return drawable
    }

    /**
     * 创建圆角的GradientDrawable，四个圆角弧度不同
     *
     * @param fillColor 填充色
     * @param strokeWidth 边宽
     * @param leftTopRadius 左上弧度
     * @param rightTopRadius 右上弧度
     * @param rightBottomRadius 右下弧度
     * @param leftBottomRadius 左下弧度
     * @param strokeColor 边框颜色
     * @param shape 形状
     *
     * @return GradientDrawable
     */
    fun createRoundDrawable(
        @ColorInt fillColor: Int,
        strokeWidth: Int = 0,
        leftTopRadius: Float = 0f,
        rightTopRadius: Float = 0f,
        rightBottomRadius: Float = 0f,
        leftBottomRadius: Float = 0f,
        @ColorInt strokeColor: Int = 0,
        @DrawableRes shape: Int = GradientDrawable.RECTANGLE
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(fillColor)
        // cornerRadii takes 8 values, an x and a y radius for each corner in the order top-left,
        // top-right, bottom-right, bottom-left. Each pair repeats one value, so the corners stay
        // circular. For example, leftTopRadius 8f with the rest 0 rounds only the top-left corner,
        // by 8 px.
        drawable.cornerRadii =
            floatArrayOf(
                leftTopRadius,
                leftTopRadius,
                rightTopRadius,
                rightTopRadius,
                rightBottomRadius,
                rightBottomRadius,
                leftBottomRadius,
                leftBottomRadius
            )
        drawable.setStroke(strokeWidth, strokeColor)
        drawable.shape = shape
        return drawable
    }
}
