/*
 * Formats a log line from the view model's canonical class name, the code and the message.
 */
package com.zx.box.vm.cloud.vm

/**
 * 失败
 */
// 定义错误日志
internal fun DeviceListErrorLog(
    viewModel: CloudListViewModel, code: Int?, msg: String?
): String {
    return "@${viewModel.javaClass.canonicalName}[获取]失败：$code,$msg"
}
