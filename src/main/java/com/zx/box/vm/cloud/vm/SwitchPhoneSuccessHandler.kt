/*
 * Two success handlers for a phone switch, one per view model type; both hide the loading dialog
 * first.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

/**
 * 在换机操作时, 请求成功时的回调
 */
class SwitchPhoneSuccessHandler(private val model: CloudDeviceViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        model.setLoadDialog(false)
        // Publishes the raw result, which may be null, to observers of switchSuccess before
        // showing the success text.
        model.switchSuccess.value = result
        model.setSuccess(ResourceUtils.getString(R.string.vm_cloud_change_machine_ing))
        model.printAppLog { "@${model.javaClass.canonicalName}[换机]请求成功" }

    }
}

class CloudVMSwitchPhoneSuccessHandler(private val viewModel: CloudVMViewModel) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.setLoadDialog(false)
        viewModel.printAppLog { "@" + viewModel::class.java.canonicalName + "[换机]请求成功" }
        viewModel.printAppLog { "@" + viewModel::class.java.canonicalName + "[换机]刷新云机列表" }
        // Reloads the device list instead of publishing the result.
        viewModel.getDeviceList()
    }
}
