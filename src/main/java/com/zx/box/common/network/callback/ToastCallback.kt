package com.zx.box.common.network.callback

import com.zx.box.common.util.toast.ToastUtil

/**
 * A callback that shows a request's error message as a toast.
 */
open class ToastCallback : Callback<Any?>() {

    override fun onError(code: Int?, msg: String?) {
        ToastUtil.toastWithShortTime(code, msg)
    }
}
