/*
 * Binds the activity-scoped CloudVMViewModel into its layout and turns a tap anywhere on the root
 * view into a purchase action: a tracking event is reported, then the router opens the cloud
 * purchase page.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentAddTelriBexBinding

class AddTelriBexFragment : BaseFragment<VmFragmentAddTelriBexBinding>() {

    override fun setLayout() = R.layout.vm_fragment_add_cloud_phone

    // 跨界面共享相同的ViewModel
    val viewModel by lazy {
        // Evaluates to null if the fragment has no activity when first read, and stays null
        // because lazy caches that result.
        activity?.run {
            ViewModelProvider(this).get(CloudVMViewModel::class.java)
        }
    }


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.root.setOnClickListener {
            buy()
        }
    }

    fun buy() {
        BuryPointUtils.reportBuryPoint(this, "C01", "C0126")
        RouterHelper.VM.jump2PostCloudBuy2()
    }
}
