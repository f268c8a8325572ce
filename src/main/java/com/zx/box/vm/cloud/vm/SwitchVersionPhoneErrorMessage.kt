/*
 * Builds the log line for a failed version switch from the view model's class name and error.
 */
package com.zx.box.vm.cloud.vm

import com.zx.net.ErrorCodeUtils

/**
 * 切换云机, 请求异常时记录的日志
 */
internal class SwitchVersionPhoneErrorMessage(
    private val model: CloudDeviceViewModel,
    private val error: Throwable
) : () -> String {
    override fun invoke(): String {
        return "@${model.javaClass.canonicalName}[切换]失败：${ErrorCodeUtils.getErrorString(error)}"
    }
}
