/*
 * Shows a centered, full-width, wrap-height loading dialog that touching outside does not cancel,
 * with an optional message. newInstance stores the message in the fragment arguments under
 * "content". initView reads it back, binds the inflated view and passes the message to the
 * binding. initData calls two private hooks that are both empty.
 */
package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogLoadingBinding

/**
 * loading dialog
 */
class LoadingDialog : BaseDialog<DialogLoadingBinding>() {

    companion object {

        /**
         * Passing null stores a null string, so the content field keeps whatever value it already
         * has.
         */
        fun newInstance(
            content: String? = null
        ): LoadingDialog {
            val dialog = LoadingDialog()
            val bundle = Bundle().apply {
                putString("content", content)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    var day = -1
    var content: String? = null

    override fun getCancelOutside(): Boolean =
        false

    override fun getWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int =
        ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    override fun initView(v: View?) {
        // The argument replaces content only when it is non-null.
        arguments?.getString("content")?.let {
            this.content = it
        }
        mBinding = v?.let { DataBindingUtil.bind<DialogLoadingBinding>(it) }
        // Uses a safe call, so a null view skips the binding update instead of throwing as
        // LoadingBgDialog would.
        mBinding?.content = this.content
    }

    override fun setLayout(): Any {
        return R.layout.dialog_loading
    }

    private fun loadData() {

    }

    private fun observeLiveData() {
    }

}
