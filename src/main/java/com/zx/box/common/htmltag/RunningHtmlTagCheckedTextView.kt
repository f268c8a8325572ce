/*
 * A marquee text view built on the HTML checked text view. It can start or stop scrolling and can
 * force the marquee speed. resetScroll switches ellipsize between MARQUEE and END, and isFocused
 * always returns true so the marquee can run. The resetMarqueeSpeed binding sets a flag, and every
 * onLayout after that writes 0.2 into TextView's private marquee speed through reflection.
 */
package com.zx.box.common.htmltag

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.databinding.BindingAdapter

import com.zx.box.log.BLog

class RunningHtmlTagCheckedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HtmlTagCheckedTextView(context, attrs) {

    /**
     * Set only through the resetMarqueeSpeed binding adapter and read on every layout pass.
     */
    private var isResetMarqueeSpeed = false

    // Changes the marquee speed through reflection on TextView's private marquee object
    @SuppressLint(value = ["PrivateApi", "DiscouragedPrivateApi"])
    @Keep
    private fun setMarqueeSpeed(newSpeed: Float) {
        try {
            val clszTextView = Class.forName("android.widget.TextView")
            val marqueeField = clszTextView.getDeclaredField("mMarquee")
            marqueeField.isAccessible = true
            // If TextView has not created its marquee object yet, the call does nothing; a later
            // layout pass tries again.
            val marqueeObj = marqueeField[this] ?: return
            // The field holds pixels per millisecond, so 0.2f means 200 pixels per second.
            val pixelsPerSecondField = marqueeObj.javaClass.getDeclaredField("mPixelsPerMs")
            pixelsPerSecondField.isAccessible = true
            val oldSpeed =
                pixelsPerSecondField[marqueeObj] as Float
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
            // Access failures are only printed and not logged through BLog, unlike the two cases
            // above.
            e.printStackTrace()
        }
    }

    /**
     * TextView scrolls a marquee only for a focused or selected view, so always reporting focus
     * lets MARQUEE ellipsize run without real focus.
     */
    override fun isFocused(): Boolean {
        return true
    }

    private fun stopScroll() {
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        if (isResetMarqueeSpeed) {
            // Runs after each layout, because the marquee object and its speed can be reset while
            // the text is laid out.
            setMarqueeSpeed(0.2f)
        }
    }

    /**
     * Public here, so callers and the binding adapter below can both switch scrolling.
     */
    fun resetScroll(startScroll: Boolean) {
        if (startScroll) {
            startScroll()
        } else {
            stopScroll()
        }
    }

    fun startScroll() {
        ellipsize = TextUtils.TruncateAt.MARQUEE
    }

    companion object {

        @JvmStatic
        @BindingAdapter("resetMarqueeSpeed")
        fun resetMarqueeSpeed(view: RunningHtmlTagCheckedTextView, reset: Boolean) {
            // Only stores the flag; the speed changes at the next onLayout.
            view.isResetMarqueeSpeed = reset
        }

        @JvmStatic
        @BindingAdapter("resetScroll")
        fun resetScroll(view: RunningHtmlTagCheckedTextView, startScroll: Boolean) {
            view.resetScroll(startScroll)
        }
    }
}
