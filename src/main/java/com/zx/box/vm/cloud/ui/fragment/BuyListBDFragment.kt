/*
 * Shows purchase options from the activity-scoped CloudBuyViewModel in a vertical list that does
 * not nest-scroll, and reports the tapped row's position back to that ViewModel through
 * selectedBDItem. The ViewModel is bound into the layout as data. observeLiveData is empty, so
 * nothing is pushed into the adapter from here.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudBuyAdapter
import com.zx.box.vm.cloud.vm.CloudBuyViewModel
import com.zx.box.vm.databinding.VmFragmentBuyListBdBinding

class BuyListBDFragment : BaseFragment<VmFragmentBuyListBdBinding>() {

    private val viewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(CloudBuyViewModel::class.java)
        }
    }

    private val cloudBuyAdapter by lazy {
        CloudBuyAdapter()
    }

    private fun initMyView(){
        mBinding.data = viewModel
        mBinding.rcv.apply {
            adapter = cloudBuyAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            // If the ViewModel resolved to null because there was no activity, taps on rows do
            // nothing.
            cloudBuyAdapter.setOnItemClickListener { _, _, i ->
                viewModel?.selectedBDItem(i)
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_buy_list_bd
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initMyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun observeLiveData() {
    }

}
