/*
 * Reads the display's full pixel size and formats it as ratios or size strings; each public method
 * calls getRealSize anew, so results follow the current rotation.
 */
package com.zx.box.common.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.zx.box.base.utils.AppCore

/**
 * @ClassName RatioUtil
 */
object RatioUtil {
    /**
     * 非全面屏 屏幕比
     */
    fun getNoFullScreenRatioStr(isLandscape: Boolean = false): String {
        val size = getRealSize()
        return if (isLandscape) {
            // Ignores the real long side: the short side times 1280/720 gives a 16:9 length, e.g.
            // 1080 becomes 1920, so landscape returns "1920:1080".
            val min = size.x.coerceAtMost(size.y)
            "${min * 1280 / 720}:$min"
        } else {
            val min = size.x.coerceAtMost(size.y)
            "$min:${min * 1280 / 720}"
        }
    }

    fun getRealSize(): Point {
        val manager = AppCore.context()
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val realSize = Point()
        manager.defaultDisplay.getRealSize(realSize)
        return realSize
    }

    /**
     * 屏幕比
     */
    fun getScreenRatio(): Float {
        val size = getRealSize()
        // Unlike the string methods, this divides x by y as reported, so portrait gives a value
        // below 1.
        return size.x / size.y.toFloat()
    }

    /**
     * 屏幕比String
     */
    fun getScreenRatioStr(isLandscape: Boolean = false): String {
        val size = getRealSize()
        return if (isLandscape) {
            "${size.x.coerceAtLeast(size.y)}:${size.x.coerceAtMost(size.y)}"
        } else {
            "${size.x.coerceAtMost(size.y)}:${size.x.coerceAtLeast(size.y)}"
        }
    }

    fun getScreenSizeStr(): String {
        val size = getRealSize()
        return "${size.x.coerceAtMost(size.y)},${size.x.coerceAtLeast(size.y)}"
    }

}
