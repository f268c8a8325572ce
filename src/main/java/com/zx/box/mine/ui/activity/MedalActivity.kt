/*
 * Medal screen with two tabs, each backed by a MedalObtainFragment built with argument 1 or 2.
 * Titles come from two string resources, and a TabLayoutMediator links the tabs to the pager until
 * it is detached on destroy.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.setData
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMedalBinding
import com.zx.box.mine.ui.fragment.MedalObtainFragment

@Route(path = "/mine_module/activity/medal")
class MedalActivity : BaseActivity<MineActivityMedalBinding>() {

    private var tabMediator: TabLayoutMediator? = null

    private fun initViewPager() {
        // This local list fixes both the page count and the tab titles.
        val titleList = ArrayList<String>()
        titleList.add(getString(R.string.mine_medal_n))
        titleList.add(getString(R.string.mine_medal_y))

        mBinding.vp.adapter = object :
            FragmentStateAdapter(supportFragmentManager, lifecycle) {

            override fun getItemCount(): Int {
                return titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Pages 0 and 1 pass 1 and 2. The blank Fragment branch is unreachable while
                    // the count is 2.
                    0 -> MedalObtainFragment.newInstance(1)
                    1 -> MedalObtainFragment.newInstance(2)
                    else -> Fragment()
                }
            }
        }

        // Removes any earlier link before a new one is made.
        tabMediator?.detach()

        tabMediator = mBinding.tabLayout.setData(
            titleList,
            mBinding.vp
        )

        // Opens on the first tab.
        mBinding.vp.currentItem = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        initViewPager()
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_medal
    }

    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
    }

}
