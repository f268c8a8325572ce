/*
 * Lists mall items in a vertical RecyclerView through IntegralMallListAdapter, with the layout's
 * data variable set to a MallHonorViewModel owned by this fragment. That view model loads its list
 * only when the IntegralMallViewModel shared across the activity emits a user id. A tap sends an
 * E15/E1501 analytics event carrying the item's id, its name and a fixed type of 2, and then
 * routes to the goods detail screen for that id.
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
import com.zx.box.welfare.databinding.WelfareFragmentMallHonorBinding
import com.zx.box.welfare.model.IntegralMallVo
import com.zx.box.welfare.vm.IntegralMallViewModel
import com.zx.box.welfare.vm.MallHonorViewModel

class MallHonorFragment : BaseFragment<WelfareFragmentMallHonorBinding>() {
    private val mListAdapter: IntegralMallListAdapter by lazy {
        IntegralMallListAdapter()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Created per fragment by ViewModelProvider(this), so its list is kept apart from other
     * fragments in the same activity.
     */
    val viewModel: MallHonorViewModel by lazy {
        ViewModelProvider(this)[MallHonorViewModel::class.java]
    }

    companion object {

        @JvmStatic
        fun newInstance(): MallHonorFragment {
            return MallHonorFragment()
        }

    }

    /**
     * Read through the activity; before attachment this resolves to null, the lazy value stays
     * null and observeLiveData then registers nothing.
     */
    private val integralMallViewModel: IntegralMallViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[IntegralMallViewModel::class.java] }
    }

    override fun setLayout(): Int {
        return R.layout.welfare_fragment_mall_honor
    }


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.rcv.apply {
            adapter = mListAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Items are cast to IntegralMallVo; any other item type in the adapter makes the click
        // throw.
        mListAdapter.setOnItemClickListener { adapter, _, position ->
            val vo = adapter.getItem(position) as IntegralMallVo
            // Inside with, reportBuryPoint and buildReportParams are BuryPointUtils extensions
            // called on this fragment.
            with(BuryPointUtils) {
                this@MallHonorFragment.reportBuryPoint(
                    "E15", "E1501",
                    expand = this@MallHonorFragment.buildReportParams(giftId = vo.giftInfoId, giftName = vo.giftName, giftType = 2)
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
