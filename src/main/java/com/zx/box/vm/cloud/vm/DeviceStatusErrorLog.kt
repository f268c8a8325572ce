/*
 * Formats an error log line from the view model's toString and ErrorCodeUtils' text for the
 * throwable.
 */
package com.zx.box.vm.cloud.vm

import com.zx.net.ErrorCodeUtils

// 定义错误日志
internal fun DeviceStatusErrorLog(viewModel: CloudListViewModel, throwable: Throwable): String {
    return "@$viewModel ${ErrorCodeUtils.getErrorString(throwable)}"
}
