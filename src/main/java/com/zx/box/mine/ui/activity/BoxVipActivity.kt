/*
 * VIP screen with a tab bar linked to a ViewPager2. Pages 0, 1 and 2 are the express, bonus and
 * record fragments. The page count comes from the view model's titleList, and setDataMark ties
 * those titles to the pager and returns the mediator kept in tabMediator. Every onResume asks the
 * view model to refresh its history task and VIP info.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.setDataMark
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityBoxVipBinding
import com.zx.box.mine.ui.fragment.VipBonusFragment
import com.zx.box.mine.ui.fragment.VipExpressFragment
import com.zx.box.mine.ui.fragment.VipRecordFragment
import com.zx.box.mine.vm.BoxVipViewModel

@Route(path = "/mine_module/activity/box_vip")
class BoxVipActivity :
    BaseActivity<MineActivityBoxVipBinding>() {

    /**
     * Obtained through ViewModelProvider, so the same instance survives configuration changes and
     * is also set on the binding.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[BoxVipViewModel::class.java]
    }

    private var tabMediator: TabLayoutMediator? = null


    override fun observeLiveData() {
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_box_vip
    }

    override fun loadData() {
    }

    private fun initViewPager() {
        // The callback only calls super, so page changes have no extra effect here.
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        mBinding.vp.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Any position above 2 gets an empty Fragment. For example, a titleList of
                    // four entries would show a blank fourth page.
                    return when (position) {
                        0 -> {
                            VipExpressFragment.newInstance()
                        }
                        1 -> {
                            VipBonusFragment.newInstance()
                        }
                        2 -> {
                            VipRecordFragment.newInstance()
                        }
                        else -> {
                            Fragment()
                        }
                    }
                }

                // The count depends on titleList alone, not on the three cases handled in
                // createFragment.
                override fun getItemCount(): Int = viewModel.titleList.size
            }
        // Any earlier mediator is detached before a new one is made, so the tab layout is never
        // driven by two mediators at once.
        tabMediator?.detach()
        tabMediator= mBinding.tabLayout.setDataMark(
            viewModel.titleList,
            mBinding.vp,
            isSelectBold = true,
            isShowMark = true
        )
        // false jumps straight to the first page without a scroll animation.
        mBinding.vp.setCurrentItem(0, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.titleBar.setLeftImageClickListener {
            onBackPressed()
        }
        initViewPager()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarDarkFont(false)
        // Runs on every resume, including the first, so the data refreshes whenever the screen
        // comes back to the foreground.
        viewModel.statHistoryTask()
        viewModel.obtainVipInfo()
    }


}
