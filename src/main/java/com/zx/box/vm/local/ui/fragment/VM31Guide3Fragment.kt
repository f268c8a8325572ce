/*
 * Shows one guide step whose text, picture and picture proportions depend on the type of the
 * current model in a VM31GuideViewModel shared through the parent fragment. The view model is
 * fetched lazily. Each value that currentModel emits rewrites the text view, swaps the image and
 * sets a ConstraintLayout dimension ratio on the image, so the image's height follows the
 * artwork's shape. initView does nothing, and all setup happens in observeLiveData.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVm31Guide3Binding
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel

class VM31Guide3Fragment : BaseFragment<VmFragmentVm31Guide3Binding>() {
    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share one
     * instance. With no parent it is null, and the observer below is never registered.
     */
    private val viewModel by lazy {
        parentFragment?.let { ViewModelProvider(it).get(VM31GuideViewModel::class.java) }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_vm_31_guide3
    }

    override fun observeLiveData() {
        // Tied to this fragment's lifecycle, so updates arrive only while it is at least started,
        // and the latest value is delivered again when it becomes active.
        viewModel?.currentModel?.observe(this) {
            val layoutParams =
                mBinding.ivContent.layoutParams as ConstraintLayout.LayoutParams
            when (it.type) {
                0 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_3_tip_content_huawei)
                    mBinding.ivContent.setImageResource(R.drawable.vm_ic_guide_31_3_huawei)
                    // The width stays as laid out and the height comes from the 843:540
                    // width-to-height ratio; for example, an image 1000 px wide gets about 1000 ×
                    // 540 / 843 ≈ 641 px of height.
                    layoutParams.dimensionRatio = "h,843:540"
                }

                // Same text, image and ratio as type 0.
                1 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_3_tip_content_huawei)
                    mBinding.ivContent.setImageResource(R.drawable.vm_ic_guide_31_3_huawei)
                    layoutParams.dimensionRatio = "h,843:540"
                }
                2 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_3_tip_content_xiaomi)
                    mBinding.ivContent.setImageResource(R.drawable.vm_ic_guide_31_3_xiaomi)
                    layoutParams.dimensionRatio = "h,843:741"
                }
                3 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_3_tip_content_oppo)
                    mBinding.ivContent.setImageResource(R.drawable.vm_ic_guide_31_3_oppo)
                    layoutParams.dimensionRatio = "h,843:495"
                }
                4 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_3_tip_content_vivo)
                    mBinding.ivContent.setImageResource(R.drawable.vm_ic_guide_31_3_vivo)
                    layoutParams.dimensionRatio = "h,843:570"
                }
                5 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_3_tip_content_samsung)
                    mBinding.ivContent.setImageResource(R.drawable.vm_ic_guide_31_3_samsung)
                    layoutParams.dimensionRatio = "h,843:617"
                }

                7 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_3_tip_content_oneplus)
                    mBinding.ivContent.setImageResource(R.drawable.vm_ic_guide_31_3_one_plus)
                    layoutParams.dimensionRatio = "h,843:617"
                }
                8 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_3_tip_content_iqoo)
                    mBinding.ivContent.setImageResource(R.drawable.vm_ic_guide_31_3_iqoo)
                    layoutParams.dimensionRatio = "h,843:572"
                }
                else -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_3_tip_content_oppo)
                    mBinding.ivContent.setImageResource(R.drawable.vm_ic_guide_31_3_oppo)
                    layoutParams.dimensionRatio = "h,843:525"
                }
            }
        }
    }

}
