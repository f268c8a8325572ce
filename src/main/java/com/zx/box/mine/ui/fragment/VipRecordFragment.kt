/*
 * Shows a list of VIP task records and binds the view model shared with the hosting activity to
 * the layout. The base class gets the layout id from setLayout. initData passes the
 * activity-scoped view model to the data binding. initView connects one adapter to the
 * RecyclerView with a vertical linear layout manager and an empty-state layout.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.adapter.VipTaskRecordAdapter
import com.zx.box.mine.databinding.MineFragmentVipRecordBinding
import com.zx.box.mine.vm.BoxVipViewModel

class VipRecordFragment : BaseFragment<MineFragmentVipRecordBinding>() {

    /**
     * Built on first access, so one adapter instance backs the list for the fragment's lifetime.
     */
    private val vipTaskRecordAdapter: VipTaskRecordAdapter by lazy { VipTaskRecordAdapter() }

    companion object {
        /**
         * The optional content string goes into the arguments bundle under the "content" key, so
         * it survives fragment recreation; a null value is stored as null.
         */
        fun newInstance(content: String? = null) = VipRecordFragment().apply {
            val bundle = Bundle()
            bundle.putString("content", content)
            arguments = bundle
        }
    }


    // Shared with the hosting activity; null while the fragment is detached
    private val viewModel: BoxVipViewModel? by lazy {
        activity?.let {
            ViewModelProvider(
                it
            ).get(
                BoxVipViewModel::class.java
            )
        }
    }

    override fun setLayout(): Int = R.layout.mine_fragment_vip_record

    override fun initData() {
        super.initData()
        // The binding gets null when the fragment has no activity, so layout expressions must
        // tolerate a missing view model.
        mBinding.viewModel = viewModel
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.rvTaskRecord.adapter = vipTaskRecordAdapter
        mBinding.rvTaskRecord.layoutManager = LinearLayoutManager(mBinding.rvTaskRecord.context)
        // The empty layout is registered on the adapter so it is shown when there are no records.
        vipTaskRecordAdapter.setEmptyView(R.layout.mine_layout_vip_record_empty)
    }

}
