/*
 * Reads system bar dimensions and builds LinearLayout parameters that size a container to the
 * navigation bar. The bar heights come from the platform's own dimen resources, while isShowNavBar
 * compares an Activity window's visible frame with the physical screen height taken from the
 * WindowManager cached in wm. The navigationParams methods turn the navigation bar height into
 * either a fixed width or a fixed height, and fall back to WRAP_CONTENT when the bar is 20dp or
 * less.
 */
package com.zx.box.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.WindowManager
import android.widget.LinearLayout

/**
 * 获取底部虚拟导航按键高度
 */
object SystemToolBarUtils {

    /**
     * Cached from the application context of the first context passed in; later calls reuse
     * that WindowManager whatever
     * context they get.
     */
    private var wm: WindowManager? = null
    /**
     * Returns the full physical display height in pixels, including the areas covered by system
     * bars, as getRealSize reports it.
     */
    private fun getRealHeight(context: Context): Int {
        var result = 0
        if (wm == null) {
            wm = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        val point = Point()
        wm!!.defaultDisplay.getRealSize(point)
        result = point.y
        return result
    }

    /**
     * Looks the height up by name in the android package; if that dimen is absent, getIdentifier
     * yields 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("navigation_bar_height",
            "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height",
            "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * A null context or one that is not an Activity gives false. Example: real height 2400, status
     * bar 80 and a visible frame of 2200 give 2200 < 2320, so true.
     */
    fun isShowNavBar(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val result = Rect()
        try {
            (context as Activity).window.decorView
                .getWindowVisibleDisplayFrame(result)
        } catch (e: ClassCastException) {
            e.printStackTrace()
            return false
        }
        //获取当前可见区域高度
        val heightDifference = result.height()
        val statusBarHeight = getStatusBarHeight(context)
        return heightDifference < getRealHeight(context) - statusBarHeight
    }

    /**
     * 导航栏高度
     */
    fun navigationParamsH(context: Context): LinearLayout.LayoutParams {
        // Used when the bar sits at the side: its height becomes the width and the height fills
        // the parent; at 20dp (converted by DensityUtil.dp2px) or below, the width wraps content
        // instead.
        val navigationBarH = getNavigationBarHeight(context).toFloat()
        val parentV = LinearLayout.LayoutParams(
            if (navigationBarH > DensityUtil.dp2px(dpValue = 20f)) getNavigationBarHeight(
                context
            ) else LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT)
        return parentV
    }

    /**
     * 导航栏高度
     */
    fun navigationParamsV(context: Context): LinearLayout.LayoutParams {
        // Same threshold as navigationParamsH, applied to the height for a bottom bar.
        val navigationBarH = getNavigationBarHeight(context).toFloat()
        val parentV = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            if (navigationBarH > DensityUtil.dp2px(dpValue = 20f)) getNavigationBarHeight(
                context
            ) else LinearLayout.LayoutParams.WRAP_CONTENT)
        return parentV
    }

    /**
     * 宽高均自适应
     */
    fun navigationParamsNo(context: Context): LinearLayout.LayoutParams {
        val parentV = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        return parentV
    }

    /**
     * 非导航栏，父容器高度100%
     */
    fun navigationParamsNoNavBarH(context: Context): LinearLayout.LayoutParams {
        val parentV = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT)
        return parentV
    }

    /**
     * 非导航栏，父容器宽度100%
     */
    fun navigationParamsNoNavBarV(context: Context): LinearLayout.LayoutParams {
        val parentV = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        return parentV
    }
}
