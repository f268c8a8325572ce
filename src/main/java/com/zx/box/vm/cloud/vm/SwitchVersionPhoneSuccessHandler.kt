/*
 * Two success handlers for a version switch, one per view model type; each hides the loading
 * dialog first and ignores the result value.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.common.log.printAppLog
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R

/**
 * 切换云机, 请求成功时的回调
 */
internal class SwitchVersionPhoneSuccessHandler(
    private val model: CloudDeviceViewModel,
    private val phoneId: String,
    private val successCallback: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        model.setLoadDialog(false)
        // Stored configuration for this phone id is cleared before the success callback runs.
        VMMMKVUtil.clearCpConfig(phoneId)
        successCallback.invoke()
        model.printAppLog { "@${model.javaClass.canonicalName}[切换]成功" }
    }
}

class CloudVMSwitchVersionPhoneSuccessHandler(private val viewModel: CloudVMViewModel) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.setLoadDialog(false)
        ToastUtil.toastWithShortTime(
            msg = ResourceUtils.getString(R.string.vm_upgrade_success)
        )
        // Refreshes the device list after a toast, rather than calling a callback.
        viewModel.getDeviceList()
    }
}
