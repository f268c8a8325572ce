package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogWelfareSignInEveryDayBinding

/**
 * 每日签到弹窗：福利页进入时提示签到，关闭按钮关闭
 */
class WelfareSignInEveryDayDialog : BaseDialog<DialogWelfareSignInEveryDayBinding>() {

    override fun setLayout(): Any = R.layout.dialog_welfare_sign_in_every_day

    override fun initView(v: View?) {
        mBinding?.btnClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun gravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    class Builder {
        fun build(): WelfareSignInEveryDayDialog = WelfareSignInEveryDayDialog()
    }
}
