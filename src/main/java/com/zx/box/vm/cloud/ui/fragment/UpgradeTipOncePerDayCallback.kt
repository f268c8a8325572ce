/*
 * When pids is non-empty and the fragment is showing, asks the view model to show its upgrade tip.
 * The tip's action opens the upgrade dialog.
 */
package com.zx.box.vm.cloud.ui.fragment

internal class UpgradeTipOncePerDayCallback(private val fragment: NewCloudVMFragment2) : (Array<String>) -> Unit {

    override fun invoke(pids: Array<String>) {
        if (pids.isNotEmpty() && fragment.isShowing()) {
            fragment.viewModel?.showPhoneUpgradeTip {
                // The first pid serves as the phone id, so [a, b] opens the dialog for a with both
                // pids.
                fragment.showUpgradePhoneDialog(
                    pids[0],
                    pids
                )
            }
        }

    }
}
