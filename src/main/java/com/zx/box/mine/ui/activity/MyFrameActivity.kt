/*
 * Shows two frame pages in a ViewPager2 linked to a TabLayout, with MyFrameViewModel supplying the
 * tab titles, the popup items and a banner whose state badges the first tab. initView builds the
 * pager and its mediator, initData asks the view model for the banner and the frame icon, and the
 * banner observer toggles the first tab's badge. The toolbar's right icon opens a popup whose item
 * calls cancelWearFrameIcon.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyFrameBinding
import com.zx.box.mine.ui.fragment.FrameNotGainFragment
import com.zx.box.mine.ui.fragment.FrameOwnFragment
import com.zx.box.mine.vm.MyFrameViewModel

@Route(path = "/mine_module/activity/frame")
class MyFrameActivity : BaseActivity<MineActivityMyFrameBinding>() {

    val viewModel: MyFrameViewModel by lazy {
        ViewModelProvider(this).get(MyFrameViewModel::class.java)
    }

    private var tabMediator: TabLayoutMediator? = null

    private var morePop: MorePopList<PopMoreVo>? = null

    /**
     * The page callback is registered and the adapter set before the mediator is attached, since
     * TabLayoutMediator builds tabs from the adapter and fails to attach without one.
     */
    private fun initViewPager() {
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only positions 0 and 1 report an event.
                when (position) {
                    0 -> reportBuryPoint("E12", "E1201")
                    1 -> reportBuryPoint("E12", "E1202")
                }
            }
        })
        mBinding.viewPager.run {
            adapter = object :
                FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    // Page count follows titleList, while createFragment maps position 0 to
                    // FrameNotGainFragment and every other position to FrameOwnFragment, so a
                    // third title would repeat FrameOwnFragment.
                    return viewModel.titleList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) {
                        FrameNotGainFragment.newInstance()
                    } else {
                        FrameOwnFragment.newInstance()
                    }
                }

            }
        }
        // Any earlier mediator is detached first, so a repeat call does not leave two mediators
        // linking the same tabs.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = viewModel.titleList[position]
            // Each tab gets a badge capped at 3 characters and hidden at first; only tab 0's badge
            // is later shown, by the mineBanner observer.
            val badge = tab.orCreateBadge
            badge.backgroundColor = ResourceUtils.getColor(R.color.cl_EF5F5D)
            badge.maxCharacterCount = 3
            badge.isVisible = false
        }
        tabMediator?.attach()
    }

    @Synchronized
    private fun showMorePop(view: View) {
        // The old popup is dismissed before a new one replaces morePop, so only one is kept.
        DialogUtils.tryDismiss(morePop)
        morePop = MorePopList(this, viewModel.morePopList, PopMoreAdapter())
        morePop?.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
            override fun onItemClick(position: Int, obj: PopMoreVo) {
                reportBuryPoint("E12", "E1205")
                viewModel.cancelWearFrameIcon()
                DialogUtils.tryDismiss(morePop)
            }
        })
        morePop!!.showPopupWindowDown(
            view,
            DensityUtil.dp2pxInt(dpValue = 10f)
        )
    }

    override fun initData() {
        super.initData()
        viewModel.loadMineBanner()
        viewModel.getUserFrameIcon()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.tb.setLeftImageClickListener { finish() }
        mBinding.tb.setRightImageClickListener { showMorePop(it) }
        mBinding.tb.getRightImageView()?.visibility = View.VISIBLE
        initViewPager()
    }

    override fun observeLiveData() {
        viewModel.mineBanner.observe(this) {
            // The badge shows when headFrame.isChecked is 0, and clearNumber drops any count so it
            // shows as a dot; getTabAt(0) returns null before tabs exist, which skips the update.
            val badge = it.headFrame.isChecked == 0
            val tabAt = mBinding.tabLayout.getTabAt(0)
            tabAt?.orCreateBadge?.run {
                clearNumber()
                isVisible = badge
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_frame
    }

    /**
     * Returns false, where the other screens here return true.
     */
    override fun onStatusBarDarkFont(): Boolean {
        return false
    }
}
