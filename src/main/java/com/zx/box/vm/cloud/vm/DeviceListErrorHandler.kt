/*
 * Handles a failed device-list request: logs it through DeviceListErrorLog, stores the code and
 * message with setError, then ends the refresh.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.ViewModelState

/**
 * 错误
 */
// 定义错误处理函数
internal class DeviceListErrorHandler(private val viewModel: CloudListViewModel) :
    (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) {
        viewModel.printAppLog { DeviceListErrorLog(viewModel, code, msg) }
        viewModel.setError(code, msg)
        // The phone view is shown on failure too, as on the success path.
        viewModel.isShowPhoneView.value = true
        viewModel.setLoadState(ViewModelState.FINISH_REFRESH)
    }
}
