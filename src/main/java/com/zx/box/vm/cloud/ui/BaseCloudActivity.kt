/*
 * Gives cloud screens a shared back-press guard and a customer-service shortcut. Each back press
 * goes through isBackShowDialog; while it returns true, a PayBackDialog appears instead of
 * leaving, and only its confirm button calls finish. showContactServiceDialog opens the WeChat
 * service chat and reports bury points for pages C05, C08 and C09, once when called and once more
 * from the chat callback.
 */
package com.zx.box.vm.cloud.ui

import androidx.databinding.ViewDataBinding
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.cloud.ui.widget.PayBackDialog

abstract class BaseCloudActivity<T : ViewDataBinding> : BaseActivity<T>() {

    var backDialog: ConfirmDialog? = null

    /**
     * Holds the most recent retention dialog so that a repeated back press can see whether one is
     * already on screen.
     */
    var payBackDialog: PayBackDialog? = null

    override fun onBackPressed() {
        if (isBackShowDialog()) {
            showBackDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * @return 是否显示挽留dialog
     */
    open fun isBackShowDialog(): Boolean {
        // The default true means every subclass shows the retention dialog on back press unless it
        // overrides this.
        return true
    }

    @Synchronized
    fun showBackDialog() {
        // A dialog that is still showing stops a second one from stacking. Once it is dismissed, a
        // new dialog is built and replaces this reference.
        if (payBackDialog != null) {
            if (payBackDialog!!.isShowing) {
                return
            }
        }
        payBackDialog = PayBackDialog()
        payBackDialog!!.setOnFunctionListener(object : PayBackDialog.OnFunctionListener{
            override fun onConfirm() {
                // Confirm is the only exit while isBackShowDialog returns true. Cancel just
                // dismisses the dialog.
                finish()
            }

            override fun onCancel() {

            }
        })
        payBackDialog!!.show(supportFragmentManager)
    }

    @Synchronized
    fun showContactServiceDialog(pageCode: String = "", block: () -> Unit = {}) {
        // The caller's block runs first in the callback, then the second bury code for the page,
        // for example C0503 for C05.
        WXApi.openWxServiceChat(
            activity = this,
            block = {
                block.invoke()

                when (pageCode) {
                    "C05" -> {
                        BuryPointUtils.reportBuryPoint(context = this@BaseCloudActivity, pageCode = "C05", buryCode = "C0503")
                    }
                    "C08" -> {
                        BuryPointUtils.reportBuryPoint(context = this@BaseCloudActivity, pageCode = "C08", buryCode = "C0803")
                    }
                    "C09" -> {
                        BuryPointUtils.reportBuryPoint(context = this@BaseCloudActivity, pageCode = "C09", buryCode = "C0910")
                    }
                }
            })

        // These codes are sent on every call, apart from the callback ones, so C05 leads to C0502
        // here and C0503 later. Any other pageCode, including the default empty one, reports
        // nothing.
        when (pageCode) {
            "C05" -> {
                BuryPointUtils.reportBuryPoint(context = this@BaseCloudActivity, pageCode = "C05", buryCode = "C0502")
            }
            "C08" -> {
                BuryPointUtils.reportBuryPoint(context = this@BaseCloudActivity, pageCode = "C08", buryCode = "C0802")
            }
            "C09" -> {
                BuryPointUtils.reportBuryPoint(context = this@BaseCloudActivity, pageCode = "C09", buryCode = "C0909")
            }
        }
    }
}
