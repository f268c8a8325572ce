package com.zx.box.game.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.ext.jump
import com.zx.box.common.util.RouterHelper
import com.zx.box.game.R
import com.zx.box.game.databinding.GameFragmentGame3Binding
import com.zx.box.game.vm.GameSearchViewModel

/**
 * 游戏频道: the game hall, discovery and welfare pages under one tab bar. The top bar follows the
 * page shown (searchGameViewModel.currentPagerPosition): search and downloads on the game pages,
 * the gift record entry on the welfare page.
 */
@Route(path = "/game_module/fragment/game3")
class GameFragment3 : BaseFragment<GameFragmentGame3Binding>() {

    /** Shared with the pages of the activity, as the search screen state of the game channel. */
    private val searchGameViewModel by lazy {
        ViewModelProvider(requireActivity())[GameSearchViewModel::class.java]
    }

    /** Route and title of each page, in tab order. */
    private val pages = listOf(
        "/game_module/fragment/game2" to R.string.gamewelfare_tab_game,
        "/game_module/fragment/discover" to R.string.gamewelfare_tab_discover,
        "/welfare_module/fragment/welfare3" to R.string.gamewelfare_tab_welfare,
    )

    private var tabMediator: TabLayoutMediator? = null

    override fun setLayout(): Int = R.layout.game_fragment_game_3

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.searchGameViewModel = searchGameViewModel
        mBinding.vp.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment =
                RouterHelper.newFragment(pages[position].first) ?: Fragment()

            override fun getItemCount() = pages.size
        }
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                searchGameViewModel.currentPagerPosition.value = position
            }
        })
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.vp) { tab, position ->
            tab.text = getString(pages[position].second)
        }.also { it.attach() }
    }

    override fun setEvent() {
        mBinding.ivSearch.setOnClickListener {
            RouterHelper.jump("/game_module/activity/game_search")
        }
        mBinding.ivDownload.setOnClickListener {
            RouterHelper.Game.jump2DownloadList()
        }
        mBinding.btnReceiveRecord.setOnClickListener {
            RouterHelper.Welfare.jump2GetRecord()
        }
        // The gift tab tip goes away once read.
        mBinding.tipKnow.setOnClickListener {
            searchGameViewModel.showGameGiftTabTip.set(false)
        }
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        super.onDestroyView()
    }
}
