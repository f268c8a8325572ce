/*
 * Shows the given message as a short toast, with no error code.
 */
package com.zx.box.login.engine

import com.zx.box.common.util.toast.ToastUtil

internal suspend fun setSuccessToast(msg : String?) {
    ToastUtil.toastWithShortTime(text = msg)
}
