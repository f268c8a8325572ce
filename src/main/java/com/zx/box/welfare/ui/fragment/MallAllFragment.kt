/*
 * Shows the full points-mall list in a vertical RecyclerView and opens a goods detail page when an
 * item is tapped. It keeps its own MallAllViewModel for the list and also looks up the activity's
 * IntegralMallViewModel, whose myUserId changes trigger loadList.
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
import com.zx.box.welfare.databinding.WelfareFragmentMallAllBinding
import com.zx.box.welfare.model.IntegralMallVo
import com.zx.box.welfare.vm.IntegralMallViewModel
import com.zx.box.welfare.vm.MallAllViewModel

/**
 * @Description: 积分商城- 所有
 */
class MallAllFragment : BaseFragment<WelfareFragmentMallAllBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): MallAllFragment {
            return MallAllFragment()
        }
    }

    override fun setLayout(): Int {
        return R.layout.welfare_fragment_mall_all
    }

    /**
     * 列表适配器
     */
    private val mListAdapter by lazy {
        IntegralMallListAdapter()
    }

    val viewModel by lazy {
        ViewModelProvider(this).get(MallAllViewModel::class.java)
    }


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.rcv.apply {
            adapter = mListAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Reads the tapped item back from the adapter by position, reports its id and name, then
        // routes its giftInfoId to the detail screen.
        mListAdapter.setOnItemClickListener { adapter, view, position ->

            val itemVo = adapter.getItem(position) as IntegralMallVo
            with(BuryPointUtils) {
                this@MallAllFragment.reportBuryPoint(
                    "E15",
                    "E1501",
                    expand = this@MallAllFragment.buildReportParams(
                        giftId = itemVo.giftInfoId,
                        giftName = itemVo.giftName,
                        giftType = 2, // 1 资源 2积分商城
                    )
                )
            }
            RouterHelper.Welfare.jump2GoodsDetail(itemVo.giftInfoId)

        }

    }

    override fun loadData() {
        super.loadData()
    }


    /**
     * With the activity as owner, this is the same instance the host activity uses; it is null if
     * first read while the fragment is detached, and lazy keeps that null.
     */
    private val integralMallViewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(IntegralMallViewModel::class.java)
        }
    }

    override fun observeLiveData() {
        super.observeLiveData()

        // LiveData also delivers the current value when this observer becomes active, so a user id
        // that is already set triggers a first load, and each later change reloads the list.
        integralMallViewModel?.myUserId?.observe(this) {
            viewModel.loadList()
        }



    }

    override fun onResume() {
        super.onResume()

    }


}
