package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.Keep
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogInputBottomBinding

/**
 * 底部输入框弹窗：输入框贴在键盘上方，带确定按钮
 */
@Keep
open class InputBottomDialog : InputBuildDialog<DialogInputBottomBinding>() {

    override fun setLayout(): Any = R.layout.dialog_input_bottom

    override fun initView(v: View?) {
        mBinding?.data = inputBuilder
        setBtnPositive(mBinding?.btnPositive)
        mBinding?.et?.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        // The keyboard opens with the dialog and the window sits right above it.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun addCustomViewCallback(customView: View?) {
    }

    override fun gravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open class Builder : InputBuildDialog.Builder() {
        override fun build(): InputBottomDialog {
            val dialog = InputBottomDialog()
            dialog.builder = this
            return dialog
        }
    }
}
