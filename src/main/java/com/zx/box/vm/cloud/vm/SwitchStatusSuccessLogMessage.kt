/*
 * Lazy success log line that embeds the response's switchStatus, which prints as null when the
 * response is null.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.CloudDeviceVo

class SwitchStatusSuccessLogMessage(
    private val model: CloudListViewModel,
    private val data: CloudDeviceVo?,
) : () -> String {
    override fun invoke() =
        "@${model.javaClass.canonicalName}[定时器]刷新换机状态成功 > switchStatus：${data?.switchStatus}"
}
