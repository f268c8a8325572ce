/*
 * Shows a guide page whose picture and aspect ratio follow the type of the current phone model,
 * with a button that opens notification settings through NotificationUtil. The model comes from a
 * view model shared with the sibling pages through the parent fragment, and each new value swaps
 * the image.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVm31Guide2Binding
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel
import com.zx.box.vm.util.NotificationUtil

class VM31Guide2Fragment :
    BaseFragment<VmFragmentVm31Guide2Binding>() {

    // --------- note: viewModel ---------
    private val viewModel: VM31GuideViewModel? by lazy {
        parentFragment?.run {
            ViewModelProvider(this)[VM31GuideViewModel::class.java]
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_vm_31_guide2
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.tvOpen.setOnClickListener {
            NotificationUtil.toNotificationSet(context)
        }
    }

    override fun observeLiveData() {
        viewModel?.currentModel?.observe(this) {
            val layoutParams: ConstraintLayout.LayoutParams =
                mBinding.ivContent.layoutParams as ConstraintLayout.LayoutParams
            // Types 2 and 3 and any unlisted type use 281:157, type 4 uses 281:190 and type 5 uses
            // 281:170. The 'h,' prefix lets ConstraintLayout derive the height from the width, so
            // a view 281 units wide is 190 high for type 4.
            val resId = when (it.type) {
                2 -> {
                    layoutParams.dimensionRatio = "h,281:157"
                    R.drawable.vm_ic_guide_31_2_miui
                }
                3 -> {
                    layoutParams.dimensionRatio = "h,281:157"
                    R.drawable.vm_ic_guide_31_2_oppo
                }
                4 -> {
                    layoutParams.dimensionRatio = "h,281:190"
                    R.drawable.vm_ic_guide_31_2_vivo
                }
                5 -> {
                    layoutParams.dimensionRatio = "h,281:170"
                    R.drawable.vm_ic_guide_31_2_samsung
                }
                else -> {
                    layoutParams.dimensionRatio = "h,281:157"
                    R.drawable.vm_ic_guide_31_2_miui
                }
            }
            // Assigning the params back makes the view lay out again with the new ratio; mutating
            // them alone would not.
            mBinding.ivContent.layoutParams = layoutParams
            mBinding.ivContent.setImageResource(resId)
        }
    }
}
