/*
 * Checks a password and shows a short toast naming the first rule it breaks, returning whether it
 * passes.
 */
package com.zx.box.login

import com.zx.box.common.util.toast.ToastUtil

object PasswordUtils {

    fun isVerifyPasswordValid(password: String?): Boolean {
        // A null or empty password fails without any toast.
        if (password.isNullOrEmpty()) {
            return false
        }
        if (password.length < 4) {
            ToastUtil.toastWithShortTime(resId = R.string.login_register_error_password_num_short)
            return false
        }
        if (password.length > 20) {
            ToastUtil.toastWithShortTime(resId = R.string.login_register_error_password_num_more)
            return false
        }
        // Only ASCII letters and digits pass here; for example, "ab_12" has a valid length but
        // fails this check.
        if (!password.matches(Regex("^[0-9A-Za-z]{4,20}\$"))) {
            ToastUtil.toastWithShortTime(resId = R.string.login_register_error_password_num_format)
            return false
        }
        return true
    }
}
