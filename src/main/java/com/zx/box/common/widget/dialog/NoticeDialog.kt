/*
 * Concrete notice dialog on the dialog_notice layout. Its Builder creates the dialog and attaches
 * itself, and initView then feeds content, positive button, head icon and custom views from that
 * builder into the bound views. It sets no title, negative button or close icon. The window is
 * full width, wrap-content height and centered.
 */
package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogNoticeBinding

@Keep
open class NoticeDialog : NoticeBuildDialog<DialogNoticeBinding>() {


    open class Builder : NoticeBuildDialog.Builder() {

        /**
         * 创建
         */
        override fun build(): NoticeDialog {
            val dialog = NoticeDialog()
            // The getters and initView all read this builder. A NoticeDialog made without build()
            // has none, so both cancel getters return false.
            dialog.builder = this
            return dialog
        }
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

    override fun getCancelOutside(): Boolean {
        return builder?.isOutsideCancelAble ?: false
    }

    override fun getCancelable(): Boolean {
        return builder?.isCancelAble ?: false
    }


    override fun setLayout(): Any {
        return R.layout.dialog_notice
    }

    override fun addCustomViewCallback(customView: View?) {
    }


    override fun initView(v: View?) {
        setTextViewContent(mBinding?.tvContent, mBinding?.nsContent)
        setBtnPositive(mBinding?.btnPositive)
        setHeadIcon(mBinding?.ivHead)
        // The builder's view object and its layout resource id are both handed to the same
        // container, clExpand.
        addCustomView(mBinding?.clExpand, builder?.customView)
        addCustomView(mBinding?.clExpand, builder?.viewResId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
