/*
 * A TextView that scrolls its text as a marquee, switched on or off and sped up through data
 * binding. The resetScroll adapter swaps ellipsize between MARQUEE and END. Because isFocused
 * always reports true, the marquee runs without real focus. The resetMarqueeSpeed adapter only
 * sets a flag. onLayout then uses reflection to write a fixed speed of 0.2 into TextView's private
 * marquee object, which exists only after the marquee has been set up.
 */
package com.zx.box.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.zx.box.log.BLog

/**
 * @Desc :支持跑马灯效果的TextView
 *
 */
@Keep
class RunningTextView : AppCompatTextView {

    /**
     * Set only by the resetMarqueeSpeed binding adapter and checked on each layout pass.
     */
    private var isResetMarqueeSpeed: Boolean = false

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * TextView runs a marquee only while it is focused, so this lets several of these views scroll
     * at the same time.
     */
    override fun isFocused(): Boolean {
        return true
    }

    /**
     * 设置滚动速度, 该函数调用时机有要求
     * 默认cpi: 0.2
     */
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    @Keep
    private fun setMarqueeSpeed(cpi: Float) {
        try {
            val textViewClass = Class.forName("android.widget.TextView")
            val mMarqueeFiled = textViewClass.getDeclaredField("mMarquee")
            mMarqueeFiled.isAccessible = true
            // mMarquee is null until the marquee has been created, so the call does nothing if it
            // runs too early.
            val mMarqueeObject = mMarqueeFiled[this] ?: return
            val scrollerClass: Class<*> = mMarqueeObject.javaClass
            val speedFiled = scrollerClass.getDeclaredField("mPixelsPerMs")
            speedFiled.isAccessible = true
            val mPixels = speedFiled[mMarqueeObject] as Float
            // Replaces the pixels-per-millisecond rate; the old value is read only so it can be
            // logged.
            speedFiled[mMarqueeObject] = cpi
            BLog.d("setMarqueeSpeed: $mPixels")
            BLog.d("setMarqueeSpeed: $cpi")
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


    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Reapplied on every layout while the flag is set, so a marquee created after an earlier
        // pass still gets the speed.
        if (isResetMarqueeSpeed) {
            setMarqueeSpeed(0.2f)
        }
    }

    companion object {
        @BindingAdapter("resetScroll")
        @JvmStatic
        fun resetScroll(view: RunningTextView, startScroll: Boolean) {
            view.resetScroll(startScroll)
        }

        @BindingAdapter("resetMarqueeSpeed")
        @JvmStatic
        fun resetMarqueeSpeed(view: RunningTextView, reset: Boolean) {
            view.isResetMarqueeSpeed = reset
        }
    }

    private fun resetScroll(startScroll: Boolean) {
        if (startScroll) {
            startScroll()
        } else {
            stopScroll()
        }
    }
}
