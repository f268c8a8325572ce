/*
 * Formats the success log line from the class name and the whole list's toString.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.CloudDeviceVo

// 定义成功日志
internal fun DeviceListSuccessLog(viewModel: CloudListViewModel, data: List<CloudDeviceVo>?): String {
    return "@${viewModel.javaClass.canonicalName}[获取]成功：$data"
}
