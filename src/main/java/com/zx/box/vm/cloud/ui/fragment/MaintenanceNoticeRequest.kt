/*
 * Waits 200 ms, then asks the view model for the maintenance notice of the fragment's phone;
 * nothing is requested when phoneId or cloudVMViewModel is null.
 */
package com.zx.box.vm.cloud.ui.fragment

import kotlinx.coroutines.delay

suspend fun NewCloudVmSingleFragment2.requestMaintenanceNotice() {
    delay(200)
    phoneId?.run {
        cloudVMViewModel?.upholdNotice(
            phoneId = this,
            success = MaintenanceSwitchCallback(this@requestMaintenanceNotice)
        )
    }
}
