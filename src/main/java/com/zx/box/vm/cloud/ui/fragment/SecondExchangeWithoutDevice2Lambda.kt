/*
 * Callback that asks the fragment to show its without-device dialog with argument 2.
 */
package com.zx.box.vm.cloud.ui.fragment

internal class SecondExchangeWithoutDevice2Lambda(private val fragment: NewCloudVMFragment2) : () -> Unit {

    override fun invoke() {
        fragment.showWithoutDeviceDialog(2)
    }
}
