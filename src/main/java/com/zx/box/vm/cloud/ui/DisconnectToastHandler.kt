/*
 * A function object that shows a long toast for a VM disconnect only when it is passed true.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R

object DisconnectToastHandler : (Boolean) -> Unit {
    override fun invoke(disconnected: Boolean) {
        if (disconnected) ToastUtil.toastWithLongTime(resId = R.string.vm_disconnected)
    }
}
