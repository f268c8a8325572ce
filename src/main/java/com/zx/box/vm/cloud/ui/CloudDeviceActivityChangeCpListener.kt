/*
 * Handles the choices made in a SystemSelectDialog on behalf of CloudDeviceActivity. Both cancel
 * and onOK route back into the activity's dialogs and view model. isManual decides whether
 * cancelling closes the activity, and it is passed on to the second confirmation dialog.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.common.model.SystemDataType
import com.zx.box.common.model.SystemDataVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.vm.cloud.ui.widget.SystemSelectDialog

class CloudDeviceActivityChangeCpListener(
    private val activity: CloudDeviceActivity,
    private val isManual: Boolean
) : SystemSelectDialog.OnClickListener {
    override fun cancel() {
        if (activity.isNeedShowTimeoutDialog) {
            activity.showTimeoutDialog(activity.isHighResUse)
        }
        if (!isManual) {
            activity.finish()
        }
    }

    override fun onOK(os: SystemOsVo?, data: SystemDataVo?) {
        // 如果os 选择指定版本无需二次确认
        if (os?.os == activity.os) {
            // Picking the current os switches the phone directly. SYNC data maps to 1 and anything
            // else maps to 0. The same value picks the success dialog code, while a failure shows
            // code 2.
            val isBackup = data?.type == SystemDataType.SYNC
            activity.viewModel.switchPhone(
                activity.phoneId,
                if (isBackup) {
                    1
                } else {
                    0
                },
                activity.supplier,
                os!!.os,
                0, {
                    activity.showWithoutDeviceDialog(if (isBackup) 1 else 0)
                }, failed@{
                    activity.showWithoutDeviceDialog(2)
                }
            )
            return
        } else {
            // 如果选择其他则二次弹窗
            activity.showSecondExchangeDialog(os?.os ?: "", isManual)
        }

    }

    /**
     * A useType of 0 requests version 1, and any other useType requests version 2.
     */
    override fun onSwitchVersion() {
        activity.switchVersion(
            if (activity.useType == 0) {
                1
            } else {
                2
            }
        )
    }
}
