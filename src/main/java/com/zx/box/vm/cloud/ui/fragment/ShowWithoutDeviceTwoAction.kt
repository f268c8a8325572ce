/*
 * Deferred action that opens the fragment's without-device dialog with argument 2.
 */
package com.zx.box.vm.cloud.ui.fragment

class ShowWithoutDeviceTwoAction(private val fragment: NewCloudVmSingleFragment2) :
    Function0<Unit> {
    override fun invoke() {
        fragment.showWithoutDeviceDialog(2)
    }
}
