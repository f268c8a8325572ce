/*
 * Hosts the points-mall screen: a title bar, a link to growth tasks, and a ViewPager2 whose pages
 * and tabs come from IntegralMallViewModel.titleList. The view model is created with this activity
 * as its owner, so fragments that ask their activity for it get the same instance. Each onResume
 * asks the view model to check login and fetch exchange-center data. When giftExchangeCenter
 * emits, the gift and honor counts are written into the subtitles of tabs 1 and 2, matching the
 * page order in createFragment.
 */
package com.zx.box.welfare.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.ext.updateTab
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.binding.TextBindingAdapter
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareActivityIntegralMallBinding
import com.zx.box.welfare.ui.fragment.MallAllFragment
import com.zx.box.welfare.ui.fragment.MallGiftFragment
import com.zx.box.welfare.ui.fragment.MallHonorFragment
import com.zx.box.welfare.vm.IntegralMallViewModel

/*
 * @Description: 积分商城
 */
@Route(path = "/welfare_module/activity/integral_mall")
class IntegralMallActivity : BaseActivity<WelfareActivityIntegralMallBinding>() {

    private val viewModel: IntegralMallViewModel by lazy {
        ViewModelProvider(this).get(
            IntegralMallViewModel::class.java
        )
    }

    override fun setLayout(): Int {
        return R.layout.welfare_activity_integral_mall
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.data = viewModel

        mBinding.tb.setLeftImageClickListener {
            finish()
        }

        // 领取记录跳转
        mBinding.tb.setRightTextClickListener {
            // Reports E15/E1502 before routing to the claim-record screen; the growth-task tap
            // below differs only in its second code and target.
            with(BuryPointUtils) {
                this@IntegralMallActivity.reportBuryPoint("E15", "E1502")
            }
            RouterHelper.Welfare.jump2GetRecord()
        }

        // 成长任务跳转
        mBinding.tvGet.setOnClickListener {
            with(BuryPointUtils) {
                this@IntegralMallActivity.reportBuryPoint("E15", "E1503")
            }
            RouterHelper.Mine.jump2GrowTask()
        }


        initViewPager()
    }

    private fun initViewPager() {

        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        // The page count follows the size of titleList, so tabs and pages stay aligned; positions
        // 0 to 2 map to the all, gift and honor fragments, and any further position gets an empty
        // Fragment.
        mBinding.vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> MallAllFragment.newInstance()
                    1 -> MallGiftFragment.newInstance()
                    2 -> MallHonorFragment.newInstance()
                    else -> Fragment()
                }
            }

            override fun getItemCount(): Int = viewModel.titleList.size
        }

        // Detaching any earlier mediator first keeps two mediators from driving the same TabLayout
        // if this setup runs again.
        tabMediator?.detach()

        // Builds bold tabs with marks from titleList and keeps the returned mediator that links
        // the tabs to the pager.
        tabMediator = mBinding.tabLayout.setDataMark(
            tabList = viewModel.titleList,
            viewPager2 = mBinding.vp,
            isBold = true,
            isShowMark = true,
        )

        // Starts on the first page with no scroll animation.
        mBinding.vp.setCurrentItem(0, false)

    }

    private var tabMediator: TabLayoutMediator? = null

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the record, task or detail screens refreshes
        // login state and counts.
        viewModel.checkLoginStatus()
        viewModel.getGiftExchangeCenterData()

    }

    override fun observeLiveData() {
        super.observeLiveData()

        // For example, a giftCount of 3 and a honorCount of 5 pass through getTextMark and are
        // pushed into tabs 1 and 2 by updateTab; tab 0 gets no count.
        viewModel.giftExchangeCenter.observe(this) {


            (viewModel.titleList[1]).apply {

                subTitle = TextBindingAdapter.getTextMark(it.giftCount)

                mBinding.tabLayout.updateTab(1, this)
            }

            (viewModel.titleList[2] as MarkTab).apply {
                subTitle = TextBindingAdapter.getTextMark(it.honorCount)

                mBinding.tabLayout.updateTab(2, this)
            }

        }

    }
}
