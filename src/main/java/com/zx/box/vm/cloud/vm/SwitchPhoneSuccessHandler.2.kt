package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog

class SwitchPhoneSuccessHandler(private val viewModel: CloudVMViewModel) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.setLoadDialog(false)
        viewModel.printAppLog { "@" + viewModel::class.java.canonicalName + "[换机]请求成功" }
        viewModel.printAppLog { "@" + viewModel::class.java.canonicalName + "[换机]刷新云机列表" }
        // The device list is reloaded after every successful switch, whatever the result holds.
        viewModel.getDeviceList()
    }
}
