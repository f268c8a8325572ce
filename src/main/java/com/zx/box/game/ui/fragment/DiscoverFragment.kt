/*
 * Shows a carousel of top stories on the discover screen, loaded once on the first resume from a
 * view model shared with the host activity. onResume asks DiscoverViewModel.discoverBanner for the
 * stories and passes them to setBanner. When the list is empty, setBanner hides the banner and its
 * block view. Otherwise it sets up autoplay, the item layout, click routing by jump type and the
 * binding of each item, then sizes the indicator once the main thread's queue goes idle.
 */
package com.zx.box.game.ui.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.banner.MBanner
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.ext.load
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.WebViewUtils
import com.zx.box.common.widget.RoundImageView
import com.zx.box.game.R
import com.zx.box.game.databinding.GameFragmentDiscoverBinding
import com.zx.box.game.vm.DiscoverViewModel
import com.zx.box.game.vo.TopStory

@Route(path = "/game_module/fragment/discover")
class DiscoverFragment : BaseFragment<GameFragmentDiscoverBinding>() {

    /**
     * Scoped to the host activity, so this fragment uses the activity's instance; lazy keeps its
     * first result, so a first read before the fragment is attached stays null.
     */
    val viewModel by lazy {
        activity?.let { ViewModelProvider(it)[DiscoverViewModel::class.java] }
    }

    override fun setLayout() = R.layout.game_fragment_discover

    override fun initView(view: View?, savedInstanceState: Bundle?) {
    }

    private fun setBanner(topStories: List<TopStory>) {
        // An empty list hides both views and returns before any data, listener or adapter is set
        // on the banner.
        if (topStories.isEmpty()) {
            mBinding.viewBlock.visibility = View.GONE
            mBinding.banner.visibility = View.GONE
            return
        }
        mBinding.viewBlock.visibility = View.VISIBLE
        //轮播图
        val banner = mBinding.banner
        banner.apply {
            visibility = View.VISIBLE
            setAutoPlayInterval(3000)
            setData(R.layout.item_banner, topStories)
            // The indicator gets the banner's page-change callbacks, so it moves with the current
            // page.
            setOnPageChangeListener(mBinding.indicator)
            setOnBannerItemClickListener(object : MBanner.OnBannerItemClickListener<TopStory> {
                override fun onBannerItemClick(
                    banner: MBanner,
                    model: TopStory,
                    position: Int
                ) {
                    // jumpType 1 opens the game detail page for gameId, and 2 opens model.url in a
                    // browser titled with model.title; any other value leaves the click with no
                    // effect.
                    when (model.jumpType) {
                        1 -> {//游戏详情
                            RouterHelper.Game.jump2GameDetail(model.gameId)
                        }
                        2 -> {//网页
                            WebViewUtils.openBrowser(requireContext(), model.url, model.title)
                        }
                    }
                }
            })
            setAdapter(object : MBanner.Adapter<TopStory> {
                override fun fillBannerItem(
                    banner: MBanner,
                    view: View,
                    model: TopStory,
                    position: Int
                ) {
                    val heroView: RoundImageView = view.findViewById(R.id.hero_view)
                    val titleView: TextView = view.findViewById(R.id.title_view)
                    val hintView: TextView = view.findViewById(R.id.hint_view)
                    // The 12 dp corner radius is converted to pixels so the rounding looks the
                    // same on every screen density.
                    heroView.setCornerRadius(DensityUtil.dp2pxInt(12f))
                    heroView.load(requireActivity(), model.image)
                    titleView.text = model.title
                    hintView.text = model.content
                }
            })
            // set up the indicator once the banner has been laid out
            Looper.myQueue().addIdleHandler {
                // The idle handler runs after setData has been applied, so realCount reflects the
                // new stories; returning false removes the handler after this single run.
                mBinding.indicator.setUp(mBinding.banner.realCount)
                false
            }

        }

    }


    override fun onResume() {
        super.onResume()
        // Only the first resume loads the banner; later resumes keep what is shown. If viewModel
        // is null the call is skipped, but the flag is still cleared.
        if (isFirstInit) {
            isFirstInit = false
            viewModel?.discoverBanner {
                setBanner(it)
            }
        }

    }
}
