package com.zx.box.common.util.toast

import android.content.Context
import android.view.WindowManager
import android.widget.Toast

/**
 * Toast for API 25, where showing a toast after its window token has gone throws
 * BadTokenException: that exception is caught so the app does not crash.
 */
object ToastCompat {

    @JvmStatic
    fun makeText(context: Context, text: CharSequence?, duration: Int): Toast = SafeToast(context).apply {
        setText(text)
        this.duration = duration
    }

    private class SafeToast(context: Context) : Toast(context) {
        init {
            @Suppress("DEPRECATION")
            view = Toast.makeText(context, "", Toast.LENGTH_SHORT).view
        }

        override fun show() {
            try {
                super.show()
            } catch (e: WindowManager.BadTokenException) {
            }
        }
    }
}
