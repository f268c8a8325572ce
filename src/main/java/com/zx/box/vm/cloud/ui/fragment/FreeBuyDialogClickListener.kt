/*
 * Only the positive button does anything: it reports bury point C01/C0125, then calls the router's
 * jump2PostCloudBuy2; the other callbacks are empty.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog

class FreeBuyDialogClickListener : BaseDialog.OnClickListener {
    override fun onPositiveClick() {
        with(BuryPointUtils) {
            // with(BuryPointUtils) puts its members in scope, so reportBuryPoint is called on this
            // listener.
            this@FreeBuyDialogClickListener.reportBuryPoint("C01", "C0125")
        }
        RouterHelper.VM.jump2PostCloudBuy2()
    }

    override fun onNegativeClick() {
    }

    override fun onLoading(loading: Boolean, hint: String?) {
    }

}
