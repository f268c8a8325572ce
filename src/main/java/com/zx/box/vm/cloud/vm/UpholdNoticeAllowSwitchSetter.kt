/*
 * Sets the grid item's maintenance allow-switch flag, true only when the notice exists and its
 * allowSwitch equals 1.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.cloud.model.UpholdNoticeVo

class UpholdNoticeAllowSwitchSetter(
    private val cloudDeviceGridVo: CloudDeviceGridVo,
) : (UpholdNoticeVo?) -> Unit {
    override fun invoke(vo: UpholdNoticeVo?) {
        cloudDeviceGridVo.isDeviceMaintenanceAllowSwitch
            .set(vo != null && vo.allowSwitch == 1)
    }
}
