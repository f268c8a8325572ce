/*
 * First page of a guide whose only action is moving forward: tapping tvNext sets currentPosition
 * to 1 in the GuideViewModel shared by the host activity.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVmGuide1Binding
import com.zx.box.vm.local.viewmodel.GuideViewModel

class VMGuide1Fragment :
    BaseFragment<VmFragmentVmGuide1Binding>() {

    private val viewModel by lazy {
        // Activity scope lets this page and the other guide pages read and write the same
        // currentPosition. It is null if the fragment has no activity.
        activity?.let { ViewModelProvider(it).get(GuideViewModel::class.java) }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initMyView()
    }

    private fun initMyView() {
        mBinding.tvNext.setOnClickListener {
            viewModel?.currentPosition?.value = 1
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_vm_guide1
    }
}
