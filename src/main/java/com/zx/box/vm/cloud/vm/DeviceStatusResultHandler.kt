/*
 * Handles a single-device status response by logging it and then updating the list entry for the
 * captured phoneId.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceVo

internal class DeviceStatusResultHandler(
    private val viewModel: CloudListViewModel,
    private val phoneId: String
) : (CloudDeviceVo?) -> Unit {

    override fun invoke(data: CloudDeviceVo?) {
        viewModel.printAppLog { DeviceStatusSuccessLog(viewModel, data) }
        // The status is null when the response carries no data.
        viewModel.updateCloudDeviceToList(phoneId, data?.status)
    }
}
