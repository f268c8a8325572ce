/*
 * Picks the explanatory text for one guide step from the type of the current model in a
 * VM31GuideViewModel shared through the parent fragment. Each value that currentModel emits
 * replaces the text view's content with the string resource for that type. No image or layout
 * ratio is changed here, and the observer is registered from initView.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVm31Guide4Binding
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel

class VM31Guide4Fragment : BaseFragment<VmFragmentVm31Guide4Binding>() {

    /**
     * Null when there is no parent fragment; in that case no observer is registered and the text
     * is never set by this class.
     */
    private val viewModel by lazy {
        parentFragment?.let { ViewModelProvider(it).get(VM31GuideViewModel::class.java) }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel?.currentModel?.observe(this) {
            when (it.type) {
                // Types 0 and 1 share one string.
                0, 1 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_4_tip_content_huawei)
                }
                2 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_4_tip_content_xiaomi)
                }
                3 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_4_tip_content_oppo)
                }
                4 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_4_tip_content_vivo)
                }
                5 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_4_tip_content_samsung)
                }

                6 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_4_tip_content_nubia)
                }

                7 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_4_tip_content_oneplus)
                }
                8 -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_4_tip_content_iqoo)
                }
                else -> {
                    mBinding.tvContent.text = ResourceUtils.getString(R.string.vm_guide_31_4_tip_content_vivo)
                }
            }

        }

    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_vm_31_guide4
    }
}
