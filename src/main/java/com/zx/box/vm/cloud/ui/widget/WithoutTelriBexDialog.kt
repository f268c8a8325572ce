/*
 * Shows a centered dialog 328 dp wide with a 0.8 dim, whose layout is bound to an integer type
 * passed in through newInstance, and whose confirm button only dismisses it.
 */
package com.zx.box.vm.cloud.ui.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.DialogWithoutTelriBexBinding

class WithoutTelriBexDialog : BaseDialog<DialogWithoutTelriBexBinding>() {

    companion object {

        fun newInstance(type: Int): WithoutTelriBexDialog {
            val activeTelriBexDialog = WithoutTelriBexDialog()
            val args = Bundle()
            args.putInt("type", type)
            activeTelriBexDialog.arguments = args
            return activeTelriBexDialog
        }
    }

    override fun initView(v: View?) {
        // Falls back to 0 when the dialog was created without newInstance and so has no arguments.
        mBinding?.type = arguments?.getInt("type")?:0
        mBinding?.btnConfirm?.setOnClickListener { dismiss() }
    }

    override fun getDimAmount(): Float = 0.8f

    override fun getWidth(): Int = DensityUtil.dp2pxInt(328F)

    override fun gravity(): Int = Gravity.CENTER

    override fun setLayout(): Any = R.layout.dialog_without_cloud_phone
}
