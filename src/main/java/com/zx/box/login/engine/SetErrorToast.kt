/*
 * Shows a short toast carrying both an error code and message text.
 */
package com.zx.box.login.engine

import com.zx.box.common.util.toast.ToastUtil

internal suspend fun setErrorToast(code: Int? ,msg : String?) {
    ToastUtil.toastWithShortTime(code = code,text = msg)
}
