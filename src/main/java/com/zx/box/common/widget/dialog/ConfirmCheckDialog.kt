/*
 * Extends the confirm dialog with a check box section. After the normal confirm views are set up,
 * an extra layout is inflated into the expand area and data-bound to the check-specific builder.
 * That builder keeps the check text, size, colour and checked state in LiveData for the bound
 * layout to read.
 */
package com.zx.box.common.widget.dialog

import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.zx.box.common.R
import com.zx.box.common.databinding.DialogExpandCheckBinding
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

/**
 * 带 check checkBox 的对话框
 */
class ConfirmCheckDialog : ConfirmDialog() {

    override fun initView(v: View?) {
        super.initView(v)
        val customView = LayoutInflater.from(v?.context)
            .inflate(R.layout.dialog_expand_check, null)
        addCustomView(mBinding?.clExpand, customView)
        if (builder != null) {
            // The cast requires the builder to be this class's Builder, which build below
            // guarantees; any other builder type throws ClassCastException here.
            val checkBuilder = builder as Builder
            val customViewBinding = DataBindingUtil.bind<DialogExpandCheckBinding>(customView)
            customViewBinding?.data = checkBuilder
            // Without a lifecycle owner the binding would not observe the LiveData fields, so
            // later builder changes would not reach the view.
            customViewBinding?.lifecycleOwner = this
        }
    }

    class Builder : BaseBuildDialog.Builder() {

        var checkText: MutableLiveData<String> = MutableLiveData()
        /**
         * The 12dp default is converted to pixels, so at a density of 3 the stored value is 36.
         */
        var checkTextSize: MutableLiveData<Float> = MutableLiveData(DensityUtil.dp2px(dpValue = 12f))
        var checkTextColor: MutableLiveData<Int> =
            MutableLiveData(ResourceUtils.getColor(R.color.cl_98989E))

        var isChecked: MutableLiveData<Boolean> = MutableLiveData(false)
        fun setIsChecked(bo: Boolean): Builder {
            this.isChecked.value = bo
            return this
        }

        /**
         * Creates a new dialog bound to this builder, so its initView can cast the builder back to
         * this type.
         */
        override fun build(): ConfirmCheckDialog {
            val dialog = ConfirmCheckDialog()
            dialog.setBuilder(this)
            return dialog
        }

        fun setCheckText(text: String): Builder {
            this.checkText.value = text
            return this
        }

        fun setCheckTextColor(@ColorInt checkTextColor: Int): Builder {
            this.checkTextColor.value = checkTextColor
            return this
        }

        fun setCheckTextSize(checkTextSize: Float): Builder {
            this.checkTextSize.value = checkTextSize
            return this
        }
    }
}
