/*
 * Shows a centred, full-width dialog with a close icon and a positive button. Each button notifies
 * mListener if one is set and then dismisses. Callers either assign an OnListener directly or use
 * setMListener to send both buttons to the same lambda.
 */
package com.zx.box.vm.local.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogLowVersionBinding

class VMLowVersionDialog : BaseDialog<VmDialogLowVersionBinding>() {

    override fun initView(v: View?) {
        mBinding?.ivClose?.setOnClickListener {
            // The callback runs before dismiss; with a null mListener the button only closes the
            // dialog.
            mListener?.close()
            dismiss()
        }

        mBinding?.btnPositive?.setOnClickListener {
            mListener?.confirm()
            dismiss()
        }
    }

    override fun setLayout(): Any {
        return R.layout.vm_dialog_low_version
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    var mListener: OnListener? = null

    /**
     * One action for both buttons.
     */
    fun setMListener(block: () -> Unit) {
        // Replaces any earlier listener, and close and confirm then look the same to the caller.
        mListener = object : OnListener {
            override fun close() = block()
            override fun confirm() = block()
        }
    }

    interface OnListener {
        /**
         * 关闭按钮
         */
        fun close()

        /**
         * 确认按钮
         */
        fun confirm()
    }

}
