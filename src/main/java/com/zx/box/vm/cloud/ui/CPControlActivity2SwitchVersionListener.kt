/*
 * Dialog listener that, when the user picks a target play type, reports a bury point chosen by
 * type (C0958 for 1, else C0956) and opens showSwitchVersionSecDialog.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.vm.cloud.ui.widget.TelriBexExchangeOtherDialog

class CPControlActivity2SwitchVersionListener(
    private val type: Int,
    private val activity: CPControlActivity2
) : TelriBexExchangeOtherDialog.OnFunctionListener {
    override fun onExchange(targetPlayType: Int) {
        if (type == 1) {
            BuryPointUtils.reportBuryPoint(this, "C09", "C0958")
        } else {
            BuryPointUtils.reportBuryPoint(this, "C09", "C0956")
        }
        activity.showSwitchVersionSecDialog(targetPlayType)
    }
}
