/*
 * Second page of the same guide: tvNext sets the shared currentPosition to 2 and tvPrevious sets
 * it back to 0, through the GuideViewModel owned by the host activity.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVmGuide2Binding
import com.zx.box.vm.local.viewmodel.GuideViewModel

class VMGuide2Fragment :
    BaseFragment<VmFragmentVmGuide2Binding>() {

    private val viewModel by lazy {
        // Resolved on the first tap, so the fragment must be attached by then. Otherwise the null
        // result is cached, and this tap and all later taps do nothing.
        activity?.let { ViewModelProvider(it).get(GuideViewModel::class.java) }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initMyView()
    }

    private fun initMyView() {
        mBinding.tvNext.setOnClickListener {
            viewModel?.currentPosition?.value = 2
        }
        mBinding.tvPrevious.setOnClickListener {
            viewModel?.currentPosition?.value = 0
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_vm_guide2
    }

}
