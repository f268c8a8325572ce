/*
 * Converts between dp, sp and pixels using a context's display metrics, and reports screen size,
 * status bar height and scaled image sides. Most methods default the context to the application
 * context. When that context is null they return -1, except sp2px, which returns the input
 * unchanged.
 */
package com.zx.box.common.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import com.zx.box.base.utils.AppCore

object DensityUtil {
    
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dp2px(context: Context?=AppCore.getAppContext(), dp: Float): Float {
        // Density is the px-per-dp factor; for example, 2.75 turns 16 dp into 44 px.
        return context?.let { it.resources.displayMetrics.density * dp } ?: -1f
    }

    /**
     * 分辨率从 px 转成 dp
     */
    fun px2dp(context: Context?=AppCore.getAppContext(), px: Float): Float {
        return context?.let { px / it.resources.displayMetrics.density } ?: -1f
    }
    
    /**
     * px转dp 的int值
     */
    fun px2dpInt(context: Context?=AppCore.getAppContext(), px: Float): Int {
        // toInt truncates toward zero, so 10.9 dp becomes 10, and a null context gives -1.
        return px2dp(context, px).toInt()
    }

    fun dp2pxInt(context: Context? = AppCore.getAppContext(), dp: Float): Int {
        return dp2px(context,dp).toInt()
    }

    fun dp2px(dpValue: Float): Float = dp2px(AppCore.getAppContext(), dpValue)

    fun dp2pxInt(dpValue: Float): Int = dp2pxInt(AppCore.getAppContext(), dpValue)

    fun px2dpInt(pxValue: Float): Int = px2dpInt(AppCore.getAppContext(), pxValue)

    fun sp2px(spValue: Float): Float = sp2px(AppCore.getAppContext(), spValue)

    /**
     * 获取屏幕高度 px
     */
    fun getScreenHeight(context: Context?=AppCore.getAppContext()): Float {
        return context?.resources?.displayMetrics?.let { it.heightPixels.toFloat() } ?: -1f
    }

    /**
     * 获取屏幕宽度 px
     */
    fun getScreenWidth(context: Context?=AppCore.getAppContext()): Float {
         return context?.resources?.displayMetrics?.let { it.widthPixels.toFloat() } ?: -1f
    }

    fun sp2px(context: Context? = AppCore.getAppContext(), sp: Float): Float {
         // Unlike density, sp scaling also applies the user's font-size setting.
         return context?.let {
             TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, it.resources.displayMetrics)
         }?: sp
    }

    fun proportionHeight(viewWidth: Int, imgW: Int, imgH: Int): Int {
        // Keeps the image's aspect ratio, and the 0.1 factors cancel out: a 1080 px view showing a
        // 540x300 image gets height 300*(108/54)=600.
        val w = viewWidth * 0.1
        val h = imgW * 0.1
        return (imgH * (w / h)).toInt()
    }

    fun proportionWidth(viewHeight: Int, imgW: Int, imgH: Int): Int {
        // Same scaling with the sides swapped, so width = imgW * viewHeight / imgH.
        val w = viewHeight * 0.1
        val h = imgH * 0.1
        return (imgW * (w / h)).toInt()
    }

    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // Looks up the platform dimen by name; the result is in pixels for the current device.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
    }
}
