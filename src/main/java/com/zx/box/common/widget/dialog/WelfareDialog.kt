package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zx.box.common.R
import com.zx.box.common.databinding.WelfareDialogFrameInfoBinding
import com.zx.box.common.util.BitmapUtil

/**
 * 福利页弹窗：展示一张活动图，点击图片进入活动，点击关闭按钮关闭
 */
class WelfareDialog : BaseDialog<WelfareDialogFrameInfoBinding>() {

    var framePic: String? = null

    var listener: OnClickListener? = null

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            framePic: String?,
            listener: OnClickListener?
        ): WelfareDialog {
            val dialog = WelfareDialog()
            dialog.arguments = Bundle().apply { putString("framePic", framePic) }
            dialog.listener = listener
            dialog.show(fragmentManager)
            return dialog
        }
    }

    override fun setLayout(): Any = R.layout.welfare_dialog_frame_info

    override fun initView(v: View?) {
        framePic = arguments?.getString("framePic") ?: framePic
        mBinding?.ivFrame?.let { BitmapUtil.setImageUrl(it, framePic) }
        mBinding?.ivFrame?.setOnClickListener {
            listener?.onOK()
            dismiss()
        }
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Every way of closing (the picture, the close icon, back) tells the listener.
     */
    override fun onDialogDismiss() {
        super.onDialogDismiss()
        listener?.onDismiss()
    }

    override fun getCancelOutside(): Boolean = false

    override fun gravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    interface OnClickListener {
        fun onDismiss()

        fun onOK()
    }
}
