/*
 * Formats the timer's status-success log line, appending the device data's toString.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.CloudDeviceVo

// 定义成功日志
internal fun DeviceStatusSuccessLog(viewModel: CloudListViewModel, data: CloudDeviceVo?): String {
    return "@$viewModel[定时器]获取设备状态成功 $data"
}
