package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudBuyAdapter
import com.zx.box.vm.cloud.vm.CloudBuyViewModel
import com.zx.box.vm.databinding.VmFragmentBuyListHdBinding

/**
 * 旧版购买页的高清套餐列表（与 [BuyListBDFragment] 共用 activity 的 [CloudBuyViewModel]）
 */
class BuyListHDFragment : BaseFragment<VmFragmentBuyListHdBinding>() {

    private val viewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(CloudBuyViewModel::class.java)
        }
    }

    private val cloudBuyAdapter by lazy {
        CloudBuyAdapter()
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_buy_list_hd
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.rcv.apply {
            adapter = cloudBuyAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            cloudBuyAdapter.setOnItemClickListener { _, _, i ->
                viewModel?.selectedHDItem(i)
            }
        }
    }
}
