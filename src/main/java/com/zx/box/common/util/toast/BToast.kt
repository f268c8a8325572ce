/*
 * Shows a long, centered toast whose view is inflated from a custom layout. A single instance is
 * kept in the companion object, so each call cancels the previous toast before showing a new one.
 */
package com.zx.box.common.util.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R

class BToast private constructor(context: Context) : Toast(context) {

    companion object {

        /**
         * The last toast shown, shared by every caller, so that the next initToast can cancel it.
         */
        private var toast: BToast? = null

        private fun cancelToast() {
            if (toast != null) {
                toast!!.cancel()
            }
        }

        fun initToast(context: Context = AppCore.getAppContext(), text: CharSequence) {
            // Cancelling first means quick repeated calls replace the visible toast instead of
            // waiting behind it.
            cancelToast()
            toast = BToast(context).apply {
                val layout = LayoutInflater.from(context).inflate(R.layout.activity_new_toast, null)

                val tv_toast_show: TextView = layout.findViewById(R.id.toast_show)
                tv_toast_show.text = text

                // The custom view replaces the default toast layout, and its toast_show TextView
                // carries the text.
                view = layout
                setGravity(Gravity.CENTER, 0, 0)
                duration = Toast.LENGTH_LONG
            }
            toast?.show()
        }
    }
}
