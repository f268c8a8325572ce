/*
 * Handles a failed device status request: logs it, then calls setError, leaving the phone view and
 * load state untouched.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog

/**
 * 获取单个设备状态错误处理
 */
internal class DeviceStatusFailureHandler(private val viewModel: CloudListViewModel) :
    (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) {
        viewModel.printAppLog { DeviceStatusFailureLog(viewModel, code, msg) }
        viewModel.setError(code, msg)
    }
}
