/*
 * Failure handler for placing an order: it hides the loading dialog and reports a fixed
 * order-error string, ignoring the code and message.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

/**
 *@desc: 下单失败
 */
class LocalVmPayErrorCallback(
    private val model: LocalVmViewModel
) : Function2<Int?, String?, Unit> {
    override fun invoke(errorCode: Int?, errorMsg: String?) {
        model.setLoadDialog(false)
        model.setError(ResourceUtils.getString(R.string.vm_local_privilege_order_error))
    }
}
