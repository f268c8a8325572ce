/*
 * Builds a lazily evaluated log line for a failed root request from the view model and error.
 */
package com.zx.box.vm.cloud.vm

import com.zx.net.ErrorCodeUtils

/**
 * 设置Root操作, 请求异常时日志记录的`message`
 */
internal class SetPhoneRootErrorMessage(
    private val model: CloudDeviceViewModel,
    private val error: Throwable
) : () -> String {
    override fun invoke(): String {
        return "@${model}[root]请求失败 ${ErrorCodeUtils.getErrorString(error)}"
    }
}
