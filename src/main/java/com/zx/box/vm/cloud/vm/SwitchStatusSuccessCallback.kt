/*
 * Success handler for the switch-status poll. It logs the returned status, and only when
 * switchStatus is 0 does it log again and reload the device list.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceVo

class SwitchStatusSuccessCallback(
    private val model: CloudListViewModel,
) : Function1<CloudDeviceVo?, Unit> {
    override fun invoke(data: CloudDeviceVo?) {
        // 记录日志
        model.printAppLog(SwitchStatusSuccessLogMessage(model, data))

        // A null response gives null here, so no reload happens.
        if (data?.switchStatus == 0) {
            // 打印刷新列表日志
            model.printAppLog(SwitchStatusRefreshLogMessage(model))

            // 刷新列表
            model.getDeviceList()
        }
    }
}
