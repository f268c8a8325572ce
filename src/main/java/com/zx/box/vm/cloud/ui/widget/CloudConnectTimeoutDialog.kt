/*
 * A non-cancellable dialog shown when the cloud connection times out. newInstance stores an
 * isHighRes flag in the arguments, and the switch button passes it back to the listener.
 * connectMaxError is bound to the layout, and setRetryTips and showNetWorkError flip it while
 * rewriting the tip text. setFunctionClickListener must run before the view is built, because
 * initView immediately calls clickBtnTryAgain.
 */
package com.zx.box.vm.cloud.ui.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableField
import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogCloudConnectTimeoutBinding

class CloudConnectTimeoutDialog : BaseDialog<VmDialogCloudConnectTimeoutBinding>() {
    private var listener: FunctionClickListener? = null
    override fun setLayout(): Any = R.layout.vm_dialog_cloud_connect_timeout
    /**
     * Observable flag read by the data-binding layout. It is reset to false on every initView.
     */
    private val connectMaxError = ObservableField<Boolean>(false)

    override fun initView(v: View?) {
        connectMaxError.set(false)
        mBinding?.connectMaxError = connectMaxError
        mBinding?.tvSwitch?.setOnClickListener {
            // A missing argument bundle or key falls back to 0.
            listener?.clickBtnSwitch(arguments?.getInt("isHighRes") ?: 0)
            DialogUtils.tryDismiss(this)
        }
        mBinding?.tvExitCloud?.setOnClickListener {
            listener?.clickBtnBack()
            DialogUtils.tryDismiss(this)
        }
        // The first attempt is always labelled as retry 1.
        mBinding?.tvRetryTips?.apply {
            text = String.format(
                AppCore.getAppContext().getString(R.string.vm_change_retry_count_tips),
                "1"
            )
        }
        // The first retry starts as soon as the view is set up. If no listener is set yet, this
        // call is skipped without any error.
        listener?.clickBtnTryAgain()
    }

    /**
     * Counts up to 10 show the numbered tip. For example, 10 gives the count text, while 11
     * switches the flag to true and shows the max-error tip instead.
     */
    fun setRetryTips(retryCount: Int) {
        if (retryCount <= 10) {
            connectMaxError.set(false)
            mBinding?.tvRetryTips?.text = String.format(
                AppCore.getAppContext().getString(R.string.vm_change_retry_count_tips),
                retryCount.toString()
            )
        } else {
            connectMaxError.set(true)
            mBinding?.tvRetryTips?.text =
                AppCore.getAppContext().getString(R.string.vm_connect_max_error_tips)
        }
    }


    override fun getWidth(): Int = DensityUtil.dp2pxInt(dpValue = 328f)


    override fun gravity(): Int = Gravity.CENTER


    fun showNetWorkError() {
        connectMaxError.set(true)
        mBinding?.tvRetryTips?.text =
            AppCore.getAppContext().getString(R.string.error_net_error)
    }

    /**
     * Both touching outside and the back key are refused, so the dialog closes only through its
     * buttons.
     */
    override fun getCancelOutside(): Boolean = false

    override fun getCancelable(): Boolean = false

    fun setFunctionClickListener(listener: FunctionClickListener) {
        this.listener = listener
    }

    interface FunctionClickListener {
        fun clickBtnTryAgain()
        fun clickBtnBack()
        /**
         * Nothing in this dialog calls clickBtnRestart.
         */
        fun clickBtnRestart()
        fun clickBtnSwitch(isHighRes: Int)
    }

    companion object {
        fun newInstance(isHighRes: Int): CloudConnectTimeoutDialog {
            val fragment = CloudConnectTimeoutDialog()
            val bundle = Bundle()
            bundle.putInt("isHighRes", isHighRes)
            fragment.arguments = bundle
            return fragment
        }
    }
}
