/*
 * Fragment that inflates the menu window layout and binds it to a CloudMenuViewModel taken from
 * its host activity; initView sets the binding variable and then calls switchWinMode.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.cloud.vm.CloudMenuViewModel
import com.zx.box.vm.databinding.VmMenuWindowFragmentBinding

class VmMenuWinFragment : BaseFragment<VmMenuWindowFragmentBinding>() {
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance. It is
     * null if the fragment is not attached when this is first read, and lazy keeps that null.
     */
    private val cloudMenuViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(CloudMenuViewModel::class.java)
        }
    }

    override fun setLayout(): Int {
        return com.zx.box.vm.R.layout.vm_menu_window_fragment
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = cloudMenuViewModel
        switchWinMode()
    }


    private fun switchWinMode(){
    }

}
