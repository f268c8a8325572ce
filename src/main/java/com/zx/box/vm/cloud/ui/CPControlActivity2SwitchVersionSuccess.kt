package com.zx.box.vm.cloud.ui

/**
 * Callback that opens the activity's switch-version success dialog when invoked.
 */
class CPControlActivity2SwitchVersionSuccess(private val activity: CPControlActivity2) : () -> Unit {
    override fun invoke() {
        activity.showSwitchVersionSuccessDialog()
    }
}
