/*
 * After a successful upgrade, closes the loading dialog, shows a short success toast and reloads
 * the device list. The result value is ignored.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R

class UpgradePhoneSuccessHandler(private val viewModel: CloudVMViewModel) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.setLoadDialog(false)
        ToastUtil.toastWithShortTime(
            msg = ResourceUtils.getString(R.string.vm_upgrade_success)
        )
        viewModel.getDeviceList()
    }
}
