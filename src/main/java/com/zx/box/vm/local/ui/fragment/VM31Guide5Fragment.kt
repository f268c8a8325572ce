/*
 * Shows one guide step whose second-step image and its proportions are set once the
 * VM31GuideViewModel shared through the parent fragment emits a current model, whatever that model
 * holds. The class is marked for API 31 and above, so callers must check the SDK level before
 * creating it.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVm31Guide5Binding
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel

@RequiresApi(Build.VERSION_CODES.S)
class VM31Guide5Fragment : BaseFragment<VmFragmentVm31Guide5Binding>() {

    private val viewModel by lazy {
        parentFragment?.let { ViewModelProvider(it).get(VM31GuideViewModel::class.java) }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Same image and ratio for every phone model
        viewModel?.currentModel?.observe(this) {
            val layoutParams = mBinding.ivStep2.layoutParams as ConstraintLayout.LayoutParams
            // The height follows the width at 843:351, so an image 843 px wide is 351 px tall.
            layoutParams.dimensionRatio = "h,843:351"
            val drawableId = R.drawable.vm_ic_guide_31_5_2_xiaomi
            mBinding.ivStep2.setImageResource(drawableId)
        }
    }


    override fun setLayout(): Int {
        return R.layout.vm_fragment_vm_31_guide5
    }
}
