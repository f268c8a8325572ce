/*
 * Formats the timer's status-failure log line from the view model, code and message.
 */
package com.zx.box.vm.cloud.vm

// 定义错误日志
internal fun DeviceStatusFailureLog(
    viewModel: CloudListViewModel, code: Int?, msg: String?
): String {
    return "@$viewModel[定时器]获取设备状态失败 $code,$msg"
}
