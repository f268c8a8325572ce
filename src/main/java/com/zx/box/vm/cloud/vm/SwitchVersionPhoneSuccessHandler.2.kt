package com.zx.box.vm.cloud.vm

import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R

class SwitchVersionPhoneSuccessHandler(private val viewModel: CloudVMViewModel) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.setLoadDialog(false)
        // Shows the same upgrade-success text as UpgradePhoneSuccessHandler, then reloads the
        // device list.
        ToastUtil.toastWithShortTime(
            msg = ResourceUtils.getString(R.string.vm_upgrade_success)
        )
        viewModel.getDeviceList()
    }
}
