/*
 * Shows a vertical list of mall items through IntegralMallListAdapter, with the layout bound to a
 * MallGiftViewModel that belongs to this fragment. The list is loaded only when the
 * activity-scoped IntegralMallViewModel emits a user id, so every fragment in that activity reacts
 * to the same change. Tapping an item first reports an analytics event with the item's id and
 * name, then opens its goods detail page.
 */
package com.zx.box.welfare.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.welfare.R
import com.zx.box.welfare.adapter.IntegralMallListAdapter
import com.zx.box.welfare.databinding.WelfareFragmentMallGiftBinding
import com.zx.box.welfare.model.IntegralMallVo
import com.zx.box.welfare.vm.IntegralMallViewModel
import com.zx.box.welfare.vm.MallGiftViewModel

class MallGiftFragment : BaseFragment<WelfareFragmentMallGiftBinding>() {
    private val mListAdapter: IntegralMallListAdapter by lazy {
        IntegralMallListAdapter()
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Scoped to this fragment, so each instance keeps its own list state; initView also hands it
     * to the layout as its data variable.
     */
    val viewModel: MallGiftViewModel by lazy {
        ViewModelProvider(this)[MallGiftViewModel::class.java]
    }


    companion object {

        @JvmStatic
        fun newInstance(): MallGiftFragment {
            return MallGiftFragment()

        }
    }

    /**
     * Shared with the hosting activity; if first read before the fragment is attached it is null,
     * lazy keeps that null, and no reload observer is ever added.
     */
    private val integralMallViewModel: IntegralMallViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[IntegralMallViewModel::class.java] }
    }

    override fun setLayout(): Int {
        return R.layout.welfare_fragment_mall_gift
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.rcv.apply {
            adapter = mListAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The cast throws if the adapter holds an item that is not an IntegralMallVo.
        mListAdapter.setOnItemClickListener { adapter, _, position ->
            val vo = adapter.getItem(position) as IntegralMallVo
            // with(BuryPointUtils) brings its extension functions into scope with the fragment as
            // receiver; giftType is fixed at 2 for every item.
            with(BuryPointUtils) {
                this@MallGiftFragment.reportBuryPoint(
                    "E15", "E1501",
                    expand = this@MallGiftFragment.buildReportParams(giftId = vo.giftInfoId, giftName = vo.giftName, giftType = 2)
                )
            }
            RouterHelper.Welfare.jump2GoodsDetail(vo.giftInfoId)
        }
    }

    override fun loadData() {
        super.loadData()

    }

    override fun observeLiveData() {
        super.observeLiveData()
        // Reload the list whenever the current user changes
        integralMallViewModel?.myUserId?.observe(this) {
            viewModel.loadList()
        }
    }

}
