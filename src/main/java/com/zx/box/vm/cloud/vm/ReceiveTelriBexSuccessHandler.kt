/*
 * After a successful receive, refreshes the device list and receive status, shows the success
 * message, then hides the loading dialog.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

class ReceiveTelriBexSuccessHandler(
    private val viewModel: CloudVMViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.getDeviceList()
        viewModel.receiveTelriBexStatus()
        viewModel.setSuccess(ResourceUtils.getString(R.string.vm_cloud_device_receive_success))
        viewModel.setLoadDialog(false)
    }
}
