package com.zx.box.vm.cloud.ui.fragment

class DailyUpgradeTipCallback(private val fragment: CloudVMFragment2) : Function1<Array<String>, Unit> {
    override fun invoke(phoneIds: Array<String>) {
        if (phoneIds.isNotEmpty() && fragment.isShowing()) {
            //升级弹窗
            fragment.viewModel?.showPhoneUpgradeTip {
                // The first pid doubles as the phone id; the emptiness check guards phoneIds[0].
                fragment.showUpgradePhoneDialog(phoneIds[0], phoneIds)
            }
        }
    }
}
