/*
 * Shows a centred guide dialog whose close icon and confirm button both just dismiss it, and which
 * resizes its window width whenever the screen orientation changes.
 */
package com.zx.box.vm.local.ui.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogVmFloatGuideBinding

/**
 * 分身引导弹框
 */
class VMFloatGuideDialog : BaseDialog<VmDialogVmFloatGuideBinding>() {


    override fun initView(v: View?) {
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }

        mBinding?.tvConfirm?.setOnClickListener {
            dismiss()
        }

    }


    /**
     * On rotation the width is recomputed: landscape uses 400 dp converted to pixels, while
     * portrait falls back to getWidth, which is MATCH_PARENT.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val attributes = dialog?.window?.attributes
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            attributes?.width = DensityUtil.dp2pxInt(context, 400f)
        } else {
            attributes?.width = getWidth()
        }
        // Assigning the edited attributes back to the window is what makes it lay out again at the
        // new width.
        dialog?.window?.attributes = attributes
    }

    override fun setLayout(): Any {
        return R.layout.vm_dialog_vm_float_guide
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

}
