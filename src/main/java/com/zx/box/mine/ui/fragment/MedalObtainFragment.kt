/*
 * Shows a vertical list of medal-obtaining entries. initView attaches a MedalObtainAdapter to the
 * RecyclerView, then fills it with eight fixed items. newInstance builds the fragment with a page
 * type stored in its arguments.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MedalObtainAdapter
import com.zx.box.mine.databinding.MineFragmentMedalObtainBinding
import com.zx.box.mine.model.MedalObtainVo

/**
 * 个人中心-获取方式
 */
class MedalObtainFragment : BaseFragment<MineFragmentMedalObtainBinding>() {
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val adapter = MedalObtainAdapter()
        mBinding.apply {
            // RecyclerView lays out no items until it has a layout manager.
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }

        // The eight entries carry typeId 100 through 107, shown in that order.
        val list = arrayListOf<MedalObtainVo>()
        list.add(MedalObtainVo().apply { typeId = 100 })
        list.add(MedalObtainVo().apply { typeId = 101 })
        list.add(MedalObtainVo().apply { typeId = 102 })
        list.add(MedalObtainVo().apply { typeId = 103 })
        list.add(MedalObtainVo().apply { typeId = 104 })
        list.add(MedalObtainVo().apply { typeId = 105 })
        list.add(MedalObtainVo().apply { typeId = 106 })
        list.add(MedalObtainVo().apply { typeId = 107 })

        // Hands the built list to the adapter as its data, replacing whatever it held.
        adapter.setNewInstance(list)
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_medal_obtain
    }

    companion object {
        /**
         * Arguments survive fragment re-creation, so the page type is still in the bundle under
         * "key_page_type" after a restore.
         */
        fun newInstance(pageType: Int): MedalObtainFragment {
            val fragment = MedalObtainFragment()
            val bundle = Bundle()
            bundle.putInt("key_page_type", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
