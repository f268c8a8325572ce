/*
 * Deferred action that opens the fragment's without-device dialog with argument 0.
 */
package com.zx.box.vm.cloud.ui.fragment

class ShowWithoutDeviceZeroAction(private val fragment: NewCloudVmSingleFragment2) :
    Function0<Unit> {
    override fun invoke() {
        fragment.showWithoutDeviceDialog(0)
    }
}
