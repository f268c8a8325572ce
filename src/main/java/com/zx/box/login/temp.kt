/*
 * A binding adapter that lets layouts set android:enabled on any View from a bound Boolean.
 */
package com.zx.box.login

import android.view.View
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object temp {

    @JvmStatic
    @BindingAdapter("android:enabled")
    fun isEnable(
        view: View,
        enable: Boolean,
    ) {
        view.isEnabled = enable
    }
}
