/*
 * A centered, full-width prompt shown before a gift is redeemed, carrying the gift's details in
 * the fragment arguments. The close icon and the positive button notify mListener of close or
 * confirm and then dismiss, so the caller decides what confirming does.
 */
package com.zx.box.welfare.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareDialogGiftExchangeBinding
import com.zx.box.welfare.model.GiftDetails

/**
 * Description:礼包兑换的提示
 */
class GiftExchangeDialog :
    BaseDialog<WelfareDialogGiftExchangeBinding>() {
    companion object {
        fun newInstance(giftDetails: GiftDetails?): GiftExchangeDialog {
            val dialog = GiftExchangeDialog()
            val bundle = Bundle()
            // Stored in the Bundle rather than a field so the details come back if the system
            // recreates the fragment.
            bundle.putParcelable("giftDetails", giftDetails)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var giftDetails: GiftDetails? = null

    override fun initView(v: View?) {
        giftDetails = arguments?.getParcelable("giftDetails")
        mBinding?.data = giftDetails
        mBinding?.ivClose?.setOnClickListener {
            mListener?.close()
            dismiss()
        }
        mBinding?.btnPositive?.setOnClickListener {
            // The listener runs before dismiss; with no listener set, the button only closes the
            // dialog.
            mListener?.confirm()
            dismiss()
        }
    }

    interface OnListener {
        fun close()
        fun confirm()
    }

    var mListener: OnListener? = null
    override fun setLayout(): Any {
        return R.layout.welfare_dialog_gift_exchange
    }

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWidth() = -1

    override fun gravity() = Gravity.CENTER
}
