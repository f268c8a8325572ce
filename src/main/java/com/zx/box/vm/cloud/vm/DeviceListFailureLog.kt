/*
 * Formats a failure log line from the view model's class name and ErrorCodeUtils' text for the
 * throwable.
 */
package com.zx.box.vm.cloud.vm

import com.zx.net.ErrorCodeUtils

/**
 * 失败
 */
// 定义错误日志
internal fun DeviceListFailureLog(
    viewModel: CloudListViewModel, throwable: Throwable
): String {
    return "@${viewModel.javaClass.canonicalName}[获取]失败：${ErrorCodeUtils.getErrorString(throwable)}"
}
