/*
 * Supplies a fresh CloudDeviceViewModel on each invoke, as a factory function.
 */
package com.zx.box.vm.cloud.vm

object CloudDeviceViewModelProvider : () -> CloudDeviceViewModel {
    override fun invoke(): CloudDeviceViewModel {
        return CloudDeviceViewModel()
    }
}
