package com.zx.box.common.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/**
 * 图片圆角: cuts rounded corners into a bitmap.
 */
object BitmapFillet {

    const val CORNER_TOP_LEFT = 1
    const val CORNER_TOP_RIGHT = 1 shl 1
    const val CORNER_BOTTOM_LEFT = 1 shl 2
    const val CORNER_BOTTOM_RIGHT = 1 shl 3

    /** All four corners. */
    const val CORNER_ALL = CORNER_TOP_LEFT or CORNER_TOP_RIGHT or CORNER_BOTTOM_LEFT or CORNER_BOTTOM_RIGHT

    /**
     * A copy of [bitmap] with the corners named in the [corners] bit mask (15 = all) rounded by
     * [radius] px.
     */
    @JvmStatic
    fun fillet(bitmap: Bitmap, radius: Int, corners: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), r, r, paint)
        // Corners left out of the mask are painted square again.
        if (corners and CORNER_TOP_LEFT == 0) canvas.drawRect(0f, 0f, r, r, paint)
        if (corners and CORNER_TOP_RIGHT == 0) canvas.drawRect(width - r, 0f, width.toFloat(), r, paint)
        if (corners and CORNER_BOTTOM_LEFT == 0) canvas.drawRect(0f, height - r, r, height.toFloat(), paint)
        if (corners and CORNER_BOTTOM_RIGHT == 0) {
            canvas.drawRect(width - r, height - r, width.toFloat(), height.toFloat(), paint)
        }
        return output
    }
}
