/*
 * Shows a centered tip dialog with a dimmed background that neither the back key nor an outside
 * tap can close. Its confirm button is the only way out: it closes the dialog, then notifies the
 * registered listener.
 */
package com.zx.box.vm.cloud.ui.widget

import android.view.Gravity
import android.view.View
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogCloudPreviewTipBinding

class CloudPreviewTipDialog : BaseDialog<VmDialogCloudPreviewTipBinding>() {

    private var listener: OnClickListener? = null

    override fun setLayout() = R.layout.vm_dialog_cloud_preview_tip

    override fun gravity() = Gravity.CENTER

    override fun getDimAmount() = 0.8f

    override fun getCancelable() = false

    override fun getCancelOutside() = false

    override fun initView(v: View?) {

        // The dialog is dismissed before the listener runs; with no listener set, the button only
        // closes it.
        mBinding?.tvConfirm?.setOnClickListener {
            dismiss()
            listener?.onOK()
        }
    }

    fun getListener(): OnClickListener? {
        return listener
    }

    fun setListener(listener: OnClickListener?) {
        this.listener = listener
    }

    interface OnClickListener {
        fun onOK()
    }

    /**
     * Does the same as setListener; each call replaces any earlier listener.
     */
    fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }
}
