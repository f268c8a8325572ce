/*
 * Concrete prompt dialog on the dialog_prompt layout. Its Builder creates the dialog and attaches
 * itself, and initView then feeds title, content, positive and negative buttons, close icon and
 * custom views from that builder into the bound views. The window is centered, full width and
 * wrap-content height.
 */
package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogPromptBinding

@Keep
open class PromptDialog : PromptBuildDialog<DialogPromptBinding>() {

    open class Builder : PromptBuildDialog.Builder() {

        /**
         * 创建
         */
        override fun build(): PromptDialog {
            val dialog = PromptDialog()
            // Only a dialog made through build() has a builder, and initView and the inherited
            // setters read everything from it.
            dialog.builder = this
            return dialog
        }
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

    override fun setLayout(): Any {
        //填充布局
        return R.layout.dialog_prompt
    }

    override fun addCustomViewCallback(customView: View?) {
    }

    override fun initView(v: View?) {
        setTextViewTitle(mBinding?.tvTitle)
        setTextViewContent(mBinding?.tvContent, mBinding?.nsContent)
        setBtnPositive(mBinding?.btnPositive)
        // Goes through PromptBuildDialog's override, so the negative button stays GONE unless the
        // builder asked for it.
        setTextviewNegative(mBinding?.btnNegative)
        setImageViewClose(mBinding?.ivClose)
        // The builder's view object and its layout id both go into the same container, clExpand.
        addCustomView(mBinding?.clExpand, builder?.customView)
        addCustomView(mBinding?.clExpand, builder?.viewResId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
