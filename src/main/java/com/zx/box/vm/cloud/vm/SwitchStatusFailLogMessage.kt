/*
 * Lazy log message for a thrown failure that renders the throwable through ErrorCodeUtils and tags
 * the view model's class.
 */
package com.zx.box.vm.cloud.vm

import com.zx.net.ErrorCodeUtils

class SwitchStatusFailLogMessage(
    private val model: CloudListViewModel,
    private val error: Throwable,
) : () -> String {
    override fun invoke() =
        "@${model.javaClass.canonicalName}[定时器]刷新换机状态失败 > ${ErrorCodeUtils.getErrorString(error)}"
}
