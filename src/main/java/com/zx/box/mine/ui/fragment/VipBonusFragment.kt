/*
 * Shows the VIP benefits screen by binding the activity-scoped BoxVipViewModel to its data-bound
 * layout and attaching a benefits adapter to a vertical RecyclerView.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.adapter.VipBenefitsAdapter
import com.zx.box.mine.databinding.MineFragmentVipBonusBinding
import com.zx.box.mine.vm.BoxVipViewModel

class VipBonusFragment : BaseFragment<MineFragmentVipBonusBinding>() {
    /**
     * Built on first use in initView, so the fragment keeps one adapter instance.
     */
    private val vipBenefitsAdapter by lazy {
        VipBenefitsAdapter()
    }

    // Shared with the host activity; null while the fragment is not attached
    private val viewModel: BoxVipViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(BoxVipViewModel::class.java) }
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_vip_bonus
    }

    override fun initData() {
        super.initData()
        // Gives the layout's data-binding variable the shared view model, which may be null.
        mBinding.viewModel = viewModel
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.rvBenefits.apply {
            adapter = vipBenefitsAdapter
            // LinearLayoutManager lists items vertically by default.
            layoutManager = LinearLayoutManager(context)
        }
    }

    companion object {
        /**
         * Even when content is null, it is still stored in the arguments bundle under the
         * "content" key.
         */
        fun newInstance(content: String? = null): VipBonusFragment {
            return VipBonusFragment().apply {
                val bundle = Bundle()
                bundle.putString("content", content)
                arguments = bundle
            }
        }
    }
}
