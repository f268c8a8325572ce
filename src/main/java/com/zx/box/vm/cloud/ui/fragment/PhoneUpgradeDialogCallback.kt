/*
 * Opens the upgrade dialog for the fixed phoneId with the given pids, and does nothing when the
 * array is empty.
 */
package com.zx.box.vm.cloud.ui.fragment

class PhoneUpgradeDialogCallback(private val fragment: CloudVMFragment2, private val phoneId: String) : Function1<Array<String>, Unit> {
    override fun invoke(pids: Array<String>) {
        if (pids.isNotEmpty()) fragment.showUpgradePhoneDialog(phoneId, pids)
    }
}
