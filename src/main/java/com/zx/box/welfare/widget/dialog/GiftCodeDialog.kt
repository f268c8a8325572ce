/*
 * A centered, full-width dialog showing a gift code's details. newInstance puts those details into
 * the fragment arguments as a Parcelable so they survive recreation. initView reads them back and
 * binds them, and the close icon and confirm button each notify mListener and then dismiss.
 */
package com.zx.box.welfare.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareDialogGiftCodeBinding
import com.zx.box.welfare.model.GiftDetails

/**
 * Description:礼包码详情dialog
 */
class GiftCodeDialog : BaseDialog< WelfareDialogGiftCodeBinding>() {
    companion object {
        fun newInstance(giftDetails: GiftDetails?): GiftCodeDialog {
            val dialog = GiftCodeDialog()
            val bundle = Bundle()
            bundle.putParcelable("giftDetails", giftDetails)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var giftDetails: GiftDetails? = null

    override fun initView(v: View?) {
        // The key must match the one in newInstance; a missing entry leaves the bound data null.
        giftDetails = arguments?.getParcelable("giftDetails")
        mBinding?.data = giftDetails
        mBinding?.ivClose?.setOnClickListener {
            mListener?.close()
            dismiss()
        }
        mBinding?.btnPositive?.setOnClickListener {
            mListener?.confirm()
            dismiss()
        }
    }

    interface OnListener {
        fun close()
        fun confirm()
    }

    /**
     * Public and not kept in the arguments, so it is lost if the fragment is recreated and must be
     * set again.
     */
    var mListener: OnListener? = null
    override fun setLayout() = R.layout.welfare_dialog_gift_code

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWidth() = -1

    override fun gravity() = Gravity.CENTER
}
