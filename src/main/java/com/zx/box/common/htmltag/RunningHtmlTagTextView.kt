/*
 * A marquee text view built on HtmlTagTextView, controlled only through two data binding
 * attributes. resetScroll switches ellipsize between MARQUEE and END, and isFocused always returns
 * true so the marquee can scroll. resetMarqueeSpeed sets a flag; each onLayout then sets the
 * TextView marquee's mPixelsPerMs field to 0.2 through reflection.
 */
package com.zx.box.common.htmltag

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.databinding.BindingAdapter

import com.zx.box.log.BLog

class RunningHtmlTagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HtmlTagTextView(context, attrs) {

    /**
     * Written only by the resetMarqueeSpeed adapter and read in onLayout.
     */
    private var isResetMarqueeSpeed = false

    /**
     * Private, but the companion's binding adapter can call it from inside the class.
     */
    private fun resetScroll(startScroll: Boolean) {
        if (startScroll) {
            startScroll()
        } else {
            stopScroll()
        }
    }

    // Changes the marquee speed through reflection on TextView's private marquee object
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    @Keep
    private fun setMarqueeSpeed(newSpeed: Float) {
        try {
            val clszTextView = Class.forName("android.widget.TextView")
            val marqueeField = clszTextView.getDeclaredField("mMarquee")
            marqueeField.isAccessible = true
            // A null marquee object means scrolling has not started yet; later layouts retry.
            val marqueeObj = marqueeField[this] ?: return
            val pixelsPerSecondField = marqueeObj.javaClass.getDeclaredField("mPixelsPerMs")
            pixelsPerSecondField.isAccessible = true
            val oldSpeed = pixelsPerSecondField[marqueeObj] as Float
            // 0.2 pixels per ms is 200 pixels per second.
            pixelsPerSecondField[marqueeObj] = newSpeed
            BLog.d("setMarqueeSpeed: $oldSpeed")
            BLog.d("setMarqueeSpeed: $newSpeed")
        } catch (e: ClassNotFoundException) {
            BLog.d("setMarqueeSpeed: 设置跑马灯速度失败")
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            BLog.d("setMarqueeSpeed: 设置跑马灯速度失败")
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    private fun startScroll() {
        ellipsize = TextUtils.TruncateAt.MARQUEE
    }

    private fun stopScroll() {
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The speed is written again on every layout while the flag is set.
        if (isResetMarqueeSpeed) {
            setMarqueeSpeed(0.2f)
        }
    }

    /**
     * Reports focus so the marquee scrolls without the view actually holding focus.
     */
    override fun isFocused(): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        @BindingAdapter("resetMarqueeSpeed")
        fun resetMarqueeSpeed(view: RunningHtmlTagTextView, reset: Boolean) {
            // Only stores the flag; the next onLayout applies it.
            view.isResetMarqueeSpeed = reset
        }

        @JvmStatic
        @BindingAdapter("resetScroll")
        fun resetScroll(view: RunningHtmlTagTextView, startScroll: Boolean) {
            view.resetScroll(startScroll)
        }
    }
}
