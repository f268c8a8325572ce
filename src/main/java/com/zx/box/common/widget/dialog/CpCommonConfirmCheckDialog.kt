/*
 * Adds a checkbox row to the confirm dialog and drives it from LiveData held in its Builder.
 * `initView` first runs the parent's setup, then inflates the checkbox layout into the expandable
 * area and binds it with the Builder as its data. The dialog is the binding's lifecycle owner, so
 * later setter calls on the Builder update the shown row.
 */
package com.zx.box.common.widget.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogCpCommonExpandCheckBinding
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

/**
 * CpCommonConfirmDialog，带勾选框
 */
class CpCommonConfirmCheckDialog : CpCommonConfirmDialog() {

    override fun initView(v: View?) {
        super.initView(v)
        val layoutView =
            LayoutInflater.from(v?.context)
                .inflate(R.layout.dialog_cp_common_expand_check, null)
        // The layout is inflated with no parent, so it only gets a place in the dialog once it is
        // added to `clExpand` here.
        addCustomView(mBinding?.clExpand, layoutView)
        if (builder != null) {
            // `as` throws if the dialog was given a builder of any other type, so this dialog must
            // be created through this Builder's `build()`.
            val builder: Builder = builder as Builder
            val binding = DataBindingUtil.bind<DialogCpCommonExpandCheckBinding>(layoutView)
            binding?.setData(builder)
            // Without a lifecycle owner, LiveData-bound expressions would not refresh after the
            // Builder's values change.
            binding?.lifecycleOwner = this
        }
    }

    class Builder : BaseBuildDialog.Builder() {

        var checkText: MutableLiveData<String> = MutableLiveData()
        /**
         * The default is 12 dp, already converted to pixels when the Builder is created.
         */
        var checkTextSize: MutableLiveData<Float> =
            MutableLiveData(DensityUtil.dp2px(dpValue = 12f).toFloat())
        var checkTextColor = MutableLiveData(ResourceUtils.getColor(R.color.cl_98989E))
        var isChecked: MutableLiveData<Boolean> = MutableLiveData(false)

        fun setCheckText(text: String): Builder {
            checkText.value = text
            return this
        }

        fun setCheckTextSize(size: Float): Builder {
            checkTextSize.value = size
            return this
        }

        fun setCheckTextColor(color: Int): Builder {
            checkTextColor.value = color
            return this
        }

        fun setIsChecked(bo:Boolean): Builder {
            isChecked.value = bo
            return this
        }

        /**
         * Attaches this Builder to a new dialog, which is how `initView` later finds the checkbox
         * settings.
         */
        override fun build(): CpCommonConfirmCheckDialog {
            return CpCommonConfirmCheckDialog().apply {
                this.builder = this@Builder
            }
        }
    }
}
