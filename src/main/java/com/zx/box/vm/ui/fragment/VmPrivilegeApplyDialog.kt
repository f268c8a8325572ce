/*
 * A full-width, centered privilege application dialog that dims the background and cannot be
 * cancelled by touching outside. The positive and negative buttons pass the tap to an OnListener's
 * onShare or onPay when one is set. Otherwise they just dismiss. The close icon always dismisses.
 * The listener is kept only in a field, not in the arguments bundle, so setOnListener must be
 * called on this instance.
 */
package com.zx.box.vm.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogVmPrivilegeApplyBinding

/**
 * 描述：特权申请弹窗
 *
 */
class VmPrivilegeApplyDialog : BaseDialog<VmDialogVmPrivilegeApplyBinding>() {

    companion object {
        fun newInstance(): VmPrivilegeApplyDialog {
            val dialog = VmPrivilegeApplyDialog()
            val bundle = Bundle()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * When null, both action buttons only dismiss the dialog.
     */
    private var listener: OnListener? = null

    override fun setLayout(): Any = R.layout.vm_dialog_vm_privilege_apply

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDimAmount(): Float = 0.5f

    override fun getCancelOutside(): Boolean = false

    override fun gravity(): Int = Gravity.CENTER

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    private fun loadData() {

    }

    private fun observeLiveData() {
    }

    override fun initView(v: View?) {

        // Binds the given root view directly. If v is null, mBinding becomes null and no click
        // listeners are attached.
        mBinding = v?.let { DataBindingUtil.bind(it) }

        mBinding?.btnPositive?.setOnClickListener {
            // Disables the button while the synchronous callback runs, then restores the previous
            // enabled state instead of forcing it to true.
            val isEnable = it.isEnabled
            it.isEnabled = false
            if (listener != null) {
                // With a listener set, the dialog stays open, so dismissing is left to the
                // listener.
                listener?.onShare()
            } else {
                DialogUtils.tryDismiss(this)
            }
            it.isEnabled = isEnable
        }

        mBinding?.btnNegative?.setOnClickListener {
            val isEnable = it.isEnabled
            it.isEnabled = false
            if (listener != null) {
                // Same pattern as the positive button, but routed to onPay.
                listener?.onPay()
            } else {
                DialogUtils.tryDismiss(this)
            }
            it.isEnabled = isEnable
        }

        //关闭
        mBinding?.ivClose?.setOnClickListener {
            val isEnable = it.isEnabled
            it.isEnabled = false
            DialogUtils.tryDismiss(this)
            it.isEnabled = isEnable
        }
    }

    /**
     * onShare is fired by the positive button and onPay by the negative button.
     */
    interface OnListener {
        fun onShare()
        fun onPay()
    }

    fun setOnListener(listener: OnListener?) {
        this.listener = listener
    }

}
