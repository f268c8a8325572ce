/*
 * Formats the timer's status-request log line with the phone id and supplier.
 */
package com.zx.box.vm.cloud.vm

@Suppress("FunctionName")
internal fun DeviceStatusRequestLog(
    viewModel: CloudListViewModel, phoneId: String, supplier: Int
): String {
    return "@$viewModel[定时器]获取设备状态 $phoneId $supplier"
}
