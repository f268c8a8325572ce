/*
 * Routes toast requests, given as strings or string resource ids with an optional code, through
 * overloads that end in getToastWithTime. Resource ids are turned into strings with
 * AppCore.context() before being passed down. getToastWithTime builds a centered toast, or returns
 * null when there is nothing to show, and toastWithTime shows the result. showToastWithImage is a
 * separate path that builds its own view with an image above text.
 */
package com.zx.box.common.util.toast

import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.DensityUtil
import com.zx.net.ErrorCodeUtils
import java.util.Locale

object ToastUtil {

    /**
     * 短
     */
    fun toastWithShortTime(code: Int? = null, msg: String?) {
        toastWithTime(code, msg, Toast.LENGTH_SHORT)
    }

    /**
     * 长
     */
    fun toastWithLongTime(code: Int? = null, msg: String?) {
        toastWithTime(code, msg, Toast.LENGTH_LONG)
    }

    /**
     * 短
     */
    fun toastWithShortTime(code: Int? = null, stringId: Int) {
        toastWithShortTime(code, AppCore.context().getString(stringId))
    }

    /**
     * 长
     */
    fun toastWithLongTime(code: Int? = null, stringId: Int) {
        toastWithLongTime(code, AppCore.context().getString(stringId))
    }

    fun toastWithShortTime(resId: Int) = toastWithShortTime(null, resId)

    fun toastWithShortTime(message: String?) = toastWithShortTime(null, message)

    fun toastWithLongTime(resId: Int) = toastWithLongTime(null, resId)

    fun toastWithLongTime(message: String?) = toastWithLongTime(null, message)

    /**
     * 短, for callers that name the text or string id otherwise: the first non-null of them is
     * shown.
     */
    fun toastWithShortTime(
        code: Int? = null,
        text: String? = null,
        content: String? = null,
        message8: String? = null,
        quotaStr: String? = null,
        msgId: Int? = null
    ) {
        // The elvis chain takes the first non-null value in parameter order, so text wins over
        // content, and msgId is looked up only when all four strings are null. If every argument
        // is null, a null msg goes down and nothing is shown.
        toastWithShortTime(code, text ?: content ?: message8 ?: quotaStr ?: msgId?.let { AppCore.context().getString(it) })
    }

    /**
     * Here text takes precedence over msgId, which is the reverse of their parameter order.
     */
    fun toastWithLongTime(code: Int? = null, msgId: Int? = null, text: String? = null) =
        toastWithLongTime(code, text ?: msgId?.let { AppCore.context().getString(it) })

    fun toastWithTime(code: Int? = null, content: String?) = toastWithTime(code, content, Toast.LENGTH_SHORT)

    /**
     * A short toast with [drawableRes] above [text].
     */
    fun showToastWithImage(drawableRes: Int, text: String?) {
        val context = AppCore.context()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        val padding = DensityUtil.dp2px(16f).toInt()
        layout.setPadding(padding, padding, padding, padding)
        // 0xCC000000 is ARGB black with alpha 0xCC (204/255, about 80% opaque). The literal is a
        // Long because it exceeds Int range, hence toInt().
        layout.setBackgroundColor(0xCC000000.toInt())
        val image = ImageView(context)
        image.setImageResource(drawableRes)
        layout.addView(image)
        val textView = TextView(context)
        textView.text = text
        textView.setTextColor(Color.WHITE)
        textView.gravity = Gravity.CENTER
        layout.addView(textView)
        // Custom toast views are deprecated by the platform, and the suppression covers the view
        // assignment below.
        @Suppress("DEPRECATION")
        Toast(context).apply {
            view = layout
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    /**
     * Returns the toast without showing it, or null when getToastWithTime filters the message out.
     */
    fun getToastWithShortTime(code: Int? = null, stringId: Int): Toast? {
        return getToastWithTime(code, AppCore.context().getString(stringId), Toast.LENGTH_SHORT)
    }

    /**
     * Toast吐司
     * @param time 显示时长   Toast.LENGTH_SHORT Toast.LENGTH_LONG
     */
    fun toastWithTime(code: Int? = null, msg: String?, time: Int = Toast.LENGTH_SHORT) {
        getToastWithTime(code, msg, time)?.show()
    }

    /**
     * Toast吐司
     * @param code 错误码
     */
    fun toastWithTime(code: Int? = null, stringId: Int, time: Int) {
        toastWithTime(code, AppCore.context().getString(stringId), time)
    }

    /**
     * Toast吐司
     * @param code 错误码
     */
    fun getToastWithTime(code: Int? = null, msg: String?, time: Int = Toast.LENGTH_SHORT): Toast? {
        // A null msg produces no toast, so every overload that shows a toast does nothing on null
        // text.
        msg ?: return null
        val message = ErrorCodeUtils.getMsg(code, msg)
        // Lowercasing with Locale.ROOT makes the check independent of the device language. For
        // example, "Request Cancelled" becomes "request cancelled", which contains "cancel", so no
        // toast is shown.
        if (message?.toLowerCase(Locale.ROOT)?.contains("cancel") == true) {
            return null
        }
        val toast = if (message != null) {
            val ss = SpannableString(message)
            // The span runs from 0 to message.length, covering the whole text. For a 5-character
            // message that is 0 to 5, sized to the pixel value DensityUtil.dp2px(14f) returns.
            ss.setSpan(AbsoluteSizeSpan(DensityUtil.dp2px(14f).toInt()), 0, message.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // On API level 25 only, the toast is created through ToastCompat. Every other level
            // uses the platform Toast.
            if (Build.VERSION.SDK_INT == 25) {
                ToastCompat.makeText(AppCore.context(), ss, time)
            } else {
                Toast.makeText(AppCore.context(), ss, time)
            }
        } else {
            if (Build.VERSION.SDK_INT == 25) {
                ToastCompat.makeText(AppCore.context(), message, time)
            } else {
                Toast.makeText(AppCore.context(), message, time)
            }
        }
        // Every returned toast is centered on screen with zero x and y offsets.
        toast?.setGravity(Gravity.CENTER, 0, 0)
        return toast
    }
}
