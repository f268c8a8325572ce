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
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.ext.updateTab
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityFansAndFollowBinding
import com.zx.box.mine.ui.fragment.FansListFragment
import com.zx.box.mine.ui.fragment.FollowListFragment
import com.zx.box.mine.vm.FansAndFollowViewModel

/**
 * 我的关注 / 我的粉丝: tab 0 lists the users I follow, tab 1 my fans. Extra "tabPosition" picks
 * the first tab. The more button (fans tab only) marks every fan as read.
 */
@Route(path = "/mine_module/activity/fans_and_follow")
class FansAndFollowActivity : BaseActivity<MineActivityFansAndFollowBinding>() {

    /** Shared with FollowListFragment and FansListFragment, which take it from this activity. */
    private val viewModel: FansAndFollowViewModel by lazy {
        ViewModelProvider(this)[FansAndFollowViewModel::class.java]
    }

    private var tabMediator: TabLayoutMediator? = null
    private var morePop: MorePopList<PopMoreVo>? = null

    override fun setLayout(): Int {
        return R.layout.mine_activity_fans_and_follow
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = viewModel.titleList.size

            override fun createFragment(position: Int): Fragment {
                // The order follows FansAndFollowViewModel.titleList: follows, then fans.
                return if (position == 0) FollowListFragment() else FansListFragment()
            }
        }
        tabMediator?.detach()
        tabMediator = mBinding.tabLayout.setDataMark(viewModel.titleList, mBinding.vp, isShowMark = true)
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.ivMore.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
            }
        })
        val tabPosition = intent.getIntExtra("tabPosition", 0)
        if (tabPosition in 0 until viewModel.titleList.size) {
            mBinding.vp.setCurrentItem(tabPosition, false)
        }
    }

    override fun setEvent() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivMore.setOnClickListener { showMorePop(it) }
    }

    @Synchronized
    private fun showMorePop(view: View) {
        DialogUtils.tryDismiss(morePop)
        morePop = MorePopList(this, viewModel.morePopList, PopMoreAdapter())
        morePop?.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
            override fun onItemClick(position: Int, obj: PopMoreVo) {
                // The only entry is "mark all as read".
                viewModel.fansStateAllRead()
                DialogUtils.tryDismiss(morePop)
            }
        })
        morePop!!.showPopupWindowDown(view, DensityUtil.dp2pxInt(dpValue = 10f))
    }

    override fun observeLiveData() {
        viewModel.fansAndFollowCount.observe(this) {
            val titles = viewModel.titleList
            if (titles.size < 2) return@observe
            titles[0].title = getString(R.string.mine_follow_tag, it?.followCount ?: 0)
            titles[1].title = getString(R.string.mine_fans_tag, it?.fans?.fansCount ?: 0)
            // Unread fans (isChecked 0) put a mark on the fans tab.
            titles[1].mark = if ((it?.fans?.fansCount ?: 0) > 0 && it?.fans?.isChecked == 0) 1 else 0
            mBinding.tabLayout.updateTab(0, titles[0])
            mBinding.tabLayout.updateTab(1, titles[1])
        }
    }

    override fun loadData() {
        viewModel.getFansAndFollowCount()
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
    }
}
