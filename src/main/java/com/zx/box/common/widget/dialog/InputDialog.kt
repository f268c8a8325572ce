package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogInputBinding

/**
 * 输入框弹窗：标题、输入框、取消与确定按钮
 */
@Keep
open class InputDialog : InputBuildDialog<DialogInputBinding>() {

    override fun setLayout(): Any = R.layout.dialog_input

    override fun initView(v: View?) {
        mBinding?.data = inputBuilder
        setTextViewTitle(mBinding?.tvTitle)
        setBtnPositive(mBinding?.btnPositive)
        setTextviewNegative(mBinding?.btnNegative)
        setImageViewClose(mBinding?.ivClose)
        addCustomView(mBinding?.clExpand, builder?.customView)
        addCustomView(mBinding?.clExpand, builder?.viewResId)
        mBinding?.et?.requestFocus()
    }

    override fun addCustomViewCallback(customView: View?) {
    }

    override fun gravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open class Builder : InputBuildDialog.Builder() {
        override fun build(): InputDialog {
            val dialog = InputDialog()
            dialog.builder = this
            return dialog
        }
    }
}
