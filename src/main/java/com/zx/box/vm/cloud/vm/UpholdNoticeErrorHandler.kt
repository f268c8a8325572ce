/*
 * On a failed notice request, closes the loading dialog and passes null to the callback, so the
 * caller gets no notice instead of an error. The code and message are dropped.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.UpholdNoticeVo

class UpholdNoticeErrorHandler(
    private val viewModel: CloudVMViewModel,
    private val callback: (UpholdNoticeVo?) -> Unit,
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        viewModel.setLoadDialog(false)
        callback(null)
    }
}
