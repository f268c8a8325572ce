/*
 * On a successful downgrade, shows a short toast and reloads the device list; the received value
 * is ignored.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R

class DowngradingSuccessHandler(
    private val viewModel: CloudVMViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        ToastUtil.toastWithShortTime(
            message = ResourceUtils.getString(R.string.vm_downgrading_success)
        )
        viewModel.getDeviceList()
    }
}
