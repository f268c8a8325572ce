/*
 * A centered dialog, full width and wrapping its content, with cancel and confirm buttons. Each
 * button notifies an OnFunctionListener and then dismisses. If no listener is set, both buttons
 * only close the dialog.
 */
package com.zx.box.vm.cloud.ui.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogPayBackBinding

/**
 * 充值返回弹窗
 */
class PayBackDialog : BaseDialog<VmDialogPayBackBinding>() {

    override fun setLayout(): Any {
        return R.layout.vm_dialog_pay_back
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initView(v: View?) {
        mBinding?.btnCancel?.setOnClickListener {
            // The listener is called before dismiss, so its code runs while the dialog is still
            // attached.
            listener?.onCancel()
            dismiss()
        }
        mBinding?.btnConfirm?.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
    }


    /**
     * Only one listener is held; a later setOnFunctionListener replaces the earlier one.
     */
    private var listener: OnFunctionListener? = null
    fun setOnFunctionListener(listener: OnFunctionListener) {
        this.listener = listener
    }

    interface OnFunctionListener {
        fun onCancel()        //取消按钮
        fun onConfirm()       //确认按钮

    }

}
