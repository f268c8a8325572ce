/*
 * Shows a centered 130dp by 130dp loading dialog that touching outside does not cancel, with an
 * optional message. newInstance stores the message in the fragment arguments under "content".
 * initView reads it back, binds the inflated view and passes the message to the binding. initData
 * calls the two private hooks, which are both empty.
 */
package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogLoadingBgBinding
import com.zx.box.common.util.DensityUtil

/**
 * loading dialog
 */
class LoadingBgDialog : BaseDialog<DialogLoadingBgBinding>() {

    companion object {

        /**
         * A null content is still stored, and initView then keeps the content field as it is.
         */
        fun newInstance(
            content: String? = null
        ): LoadingBgDialog {
            val dialog = LoadingBgDialog()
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
        DensityUtil.dp2pxInt(dpValue = 130f)

    override fun getHeight(): Int =
        DensityUtil.dp2pxInt(dpValue = 130f)

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    override fun initView(v: View?) {
        // A non-null argument overrides any value assigned to content directly; a missing one
        // leaves it unchanged.
        arguments?.getString("content")?.let {
            this.content = it
        }
        mBinding = v?.let { DataBindingUtil.bind<DialogLoadingBgBinding>(it) }
        // Requires v to be non-null. A null view leaves mBinding null, and this non-null assertion
        // throws.
        mBinding!!.content = this.content
    }

    override fun setLayout(): Any {
        return R.layout.dialog_loading_bg
    }

    private fun loadData() {

    }

    private fun observeLiveData() {
    }

}
