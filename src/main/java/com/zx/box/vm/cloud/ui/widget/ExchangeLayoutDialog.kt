/*
 * A bottom dialog, full width and 231dp high, that offers three layout choices numbered 1 to 3 and
 * marks the current one. newInstance stores the current position in the arguments, defaulting to
 * 1. initView turns that position into three ObservableBoolean flags bound into the layout.
 * Tapping a different choice reports its number through FunctionClickListener and then dismisses
 * the dialog. The listener must be set before a tap for the choice to be reported.
 */
package com.zx.box.vm.cloud.ui.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean

import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutExchangeLayoutBinding

/**

 * 云手机云盘排序
 */
class ExchangeLayoutDialog : BaseDialog<VmLayoutExchangeLayoutBinding>() {

    override fun setLayout(): Any {
        return R.layout.vm_layout_exchange_layout
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        // The height is converted from dp to pixels, so the sheet has the same physical size on
        // any screen density.
        return DensityUtil.dp2pxInt(dpValue = 231f)
    }

    /**
     * These flags are set once in initView and are not changed on click, because a click that
     * changes the choice also closes the dialog.
     */
    private var select1 = ObservableBoolean(false)
    private var select2 = ObservableBoolean(false)
    private var select3 = ObservableBoolean(false)

    override fun initView(v: View?) {


        // At most one flag is true. A missing key makes getInt return 0, and missing arguments
        // give null; either way no flag is set, so no choice is marked.
        select1.set(arguments?.getInt("position") == 1)
        select2.set(arguments?.getInt("position") == 2)
        select3.set(arguments?.getInt("position") == 3)


        mBinding?.select1 = this.select1
        mBinding?.select2 = this.select2
        mBinding?.select3 = this.select3
        mBinding?.llLayout1?.setOnClickListener {
            // Tapping the current choice is ignored and leaves the dialog open. For example, with
            // position 2, a tap on llLayout2 returns here, while a tap on llLayout3 reports 3.
            if (arguments?.getInt("position") == 1) return@setOnClickListener
            // The listener is called before dismiss, so it runs while the dialog is still showing.
            listener?.clickLayout(1)
            dismiss()
        }
        mBinding?.llLayout2?.setOnClickListener {
            if (arguments?.getInt("position") == 2) return@setOnClickListener
            listener?.clickLayout(2)
            dismiss()
        }
        mBinding?.llLayout3?.setOnClickListener {
            if (arguments?.getInt("position") == 3) return@setOnClickListener
            listener?.clickLayout(3)
            dismiss()
        }
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
    }

    private var listener: FunctionClickListener? = null
    fun setFunctionClickListener(listener: FunctionClickListener) {
        this.listener = listener
    }

    interface FunctionClickListener {
        fun clickLayout(position: Int)
    }

    companion object {
        /**
         * Callers that pass no position get choice 1 marked as current.
         */
        fun newInstance(position: Int = 1): ExchangeLayoutDialog {
            return ExchangeLayoutDialog().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
        }
    }
}
