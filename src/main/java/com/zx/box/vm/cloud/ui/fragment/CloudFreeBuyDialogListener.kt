/*
 * Handles a dialog's buttons. A positive click reports bury point C01/C0125 and then routes to the
 * cloud-buy page. Negative clicks and loading changes do nothing.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog

internal class CloudFreeBuyDialogListener : BaseDialog.OnClickListener {
    override fun onPositiveClick() {
        with(BuryPointUtils) { this@CloudFreeBuyDialogListener.reportBuryPoint("C01", "C0125") }
        RouterHelper.VM.jump2PostCloudBuy2()
    }

    override fun onNegativeClick() {
    }

    override fun onLoading(isLoading: Boolean, hint: String?) {
    }
}
