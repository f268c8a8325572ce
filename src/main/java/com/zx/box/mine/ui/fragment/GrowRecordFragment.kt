/*
 * Shows the user's growth record as a vertical list. A fragment-scoped MyGradeViewModel is handed
 * to the layout binding, and userLevelRecord is asked to load the records. A placeholder layout
 * appears while the adapter holds no items.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GrowRecordAdapter
import com.zx.box.mine.databinding.MineFragmentGrowRecordBinding
import com.zx.box.mine.vm.MyGradeViewModel

/**
 * 成长记录页面
 */
class GrowRecordFragment : BaseFragment<MineFragmentGrowRecordBinding>() {

    private lateinit var growRecordAdapter: GrowRecordAdapter

    /**
     * Scoped to this fragment, so it is a separate instance from the one GradeShowFragment uses.
     */
    val viewModel: MyGradeViewModel by lazy {
        ViewModelProvider(this)[MyGradeViewModel::class.java]
    }

    override fun setLayout(): Int = R.layout.mine_fragment_grow_record


    override fun initData() {
        viewModel.userLevelRecord()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Hands the ViewModel to the layout binding, since this code never passes records to the
        // adapter itself.
        getMBinding().viewModel = viewModel
        growRecordAdapter = GrowRecordAdapter()
        getMBinding().recyclerView.apply {    
            layoutManager = LinearLayoutManager(context)
            adapter = growRecordAdapter
        }
        // Swaps in the empty layout whenever the list has no rows.
        growRecordAdapter.setEmptyView(R.layout.mine_layout_grow_record_empty)
    }

    companion object {
        fun newInstance(): GrowRecordFragment {
            return GrowRecordFragment()
        }
    }
}
