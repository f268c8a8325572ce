/*
 * Builds the list-request log line, tagged with the view model's canonical class name.
 */
package com.zx.box.vm.cloud.vm

/**
 * 请求
 */
@Suppress("FunctionName")
internal fun DeviceListRequestLog(viewModel: CloudListViewModel): String {
    return "@${viewModel.javaClass.canonicalName}[获取]云手机列表"
}
