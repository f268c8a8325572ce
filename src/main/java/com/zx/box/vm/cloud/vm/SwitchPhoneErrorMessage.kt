/*
 * Builds the log line for a failed phone switch from the view model's class name and error.
 */
package com.zx.box.vm.cloud.vm

import com.zx.net.ErrorCodeUtils

/**
 * 换机操作, 请求异常时日志记录的`message`
 */
internal class SwitchPhoneErrorMessage(
    private val model: CloudDeviceViewModel,
    private val error: Throwable
) : () -> String {
    override fun invoke(): String {
        return "[@${model.javaClass.canonicalName}换机]失败:${ErrorCodeUtils.getErrorString(error)}"
    }
}
