/*
 * Opens the upgrade-phone dialog for the stored phoneId with the received pids. An empty array
 * does nothing.
 */
package com.zx.box.vm.cloud.ui.fragment

internal class UpgradeDialogRequestCallback(
    private val fragment: NewCloudVMFragment2,
    private val phoneId: String
) : (Array<String>) -> Unit {

    override fun invoke(pids: Array<String>) {

        if (pids.isNotEmpty()) {
            fragment.showUpgradePhoneDialog(
                phoneId,
                pids
            )
        }
    }
}
