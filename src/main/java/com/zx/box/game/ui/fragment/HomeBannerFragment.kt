/*
 * Shows a carousel of home banners that the parent fragment manager delivers as a fragment result,
 * and posts a main colour for the shown banner on the event bus so other views can match it.
 * initView registers the result listener and a bus observer that pauses or resumes both the
 * autoplay and the video on the current page. When data arrives, one colour per banner is read
 * with Palette on an IO coroutine while the adapter, indicator and page listener are set up.
 * bannerColorRequest works as a generation counter, so only the latest colour read may publish its
 * list.
 */
package com.zx.box.game.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusGameEventISubject
import com.youth.banner.listener.OnPageChangeListener
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.game.R
import com.zx.box.game.adapter.HomeRecommendBannerAdapter
import com.zx.box.game.databinding.GameRecommendBannerListBinding
import com.zx.box.game.ui.wiget.BannerIndicator
import com.zx.box.game.vo.HomeBannerListVo
import kotlinx.coroutines.launch

class HomeBannerFragment : BaseFragment<GameRecommendBannerListBinding>() {
    private var homeBannerAdapter: HomeRecommendBannerAdapter? = null
    /**
     * Stays -1 until data arrives and is then the selected page index that the adapter's video
     * start and pause calls target.
     */
    private var currentPager: Int = -1
    /**
     * Holds one colour per banner in bannerList order and is replaced as a whole once a read
     * finishes, so a page index maps straight to its colour.
     */
    private val bannerMainColorList: ArrayList<Int> = ArrayList()
    /**
     * Each new data set or empty list increments this, and a colour read publishes only if its
     * captured number still equals it.
     */
    private var bannerColorRequest: Int = 0

    companion object {
        /**
         * The request key the listener is bound to; the result bundle must hold a HomeBannerListVo
         * under BANNER_DATA.
         */
        const val REQUEST_KEY_DATA = "HomeBannerFragment.REQUEST_KEY_DATA"
        const val BANNER_DATA = "BUNDLE_KEY_DATA"
    }

    override fun setLayout(): Int = R.layout.game_recommend_banner_list

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        getBannerData()
        // Bound to the view lifecycle; true stops autoplay and pauses the current page's video,
        // false restarts both.
        BoxBus.get().of(BoxBusGameEventISubject::class.java).PAUSE_BANNER_VIDEO()
            .observe(viewLifecycleOwner) {
                if (it) {
                    mBinding.vpBanner.stop()
                    pausePlayerVideo()
                } else {
                    mBinding.vpBanner.start()
                    startPlayBannerVideo()
                }
            }

    }

    private fun pausePlayerVideo() {
        homeBannerAdapter?.pauseVideo(currentPager)
    }

    private fun getBannerData() {
        // Registered with viewLifecycleOwner so it is dropped with the view; every delivered
        // result builds a fresh adapter.
        parentFragmentManager.setFragmentResultListener(
            REQUEST_KEY_DATA, viewLifecycleOwner
        ) { _, bundle ->
            viewLifecycleOwner.lifecycleScope.launch {
                val data = bundle.getSerializable(BANNER_DATA)
                // A missing key or any other type is ignored and leaves the current banners in
                // place.
                if (data !is HomeBannerListVo) return@launch
                // The counter bump below makes any read still running for older data find its
                // request out of date, so it cannot overwrite this default colour.
                if (data.bannerList.isEmpty()) {
                    // No banners: fall back to the default background colour
                    bannerColorRequest++
                    bannerMainColorList.clear()
                    setPostBannerImgColor(ResourceUtils.getColor(R.color.cl_F3F4F5))
                    return@launch
                }
                // Started before the adapter is set and runs alongside it, which is why
                // onPageSelected may find the colour list still empty.
                getBannerImageMainColor(data)
                mBinding.vpBanner.apply {
                    // Keeps every page alive, e.g. five banners keep all five page views created.
                    viewPager2.offscreenPageLimit = data.bannerList.size
                    currentPager = 0
                    addBannerLifecycleObserver(viewLifecycleOwner)
                    homeBannerAdapter = HomeRecommendBannerAdapter(data.bannerList)
                    setAdapter(homeBannerAdapter)
                    setIndicator(BannerIndicator(AppCore.getAppContext()))
                    val params = indicator.indicatorView.layoutParams
                    val margin = DensityUtil.dp2pxInt(16f)
                    // Only FrameLayout params get top-right gravity with 16dp margins; other
                    // params are set back unchanged.
                    if (params is FrameLayout.LayoutParams) {
                        params.gravity = Gravity.TOP or Gravity.RIGHT
                        params.topMargin = margin
                        params.marginEnd = margin
                    }
                    indicator.indicatorView.layoutParams = params
                    addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int, positionOffset: Float, positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageScrollStateChanged(position: Int) {
                        }

                        override fun onPageSelected(position: Int) {
                            // Stored so that later bus pause and resume events act on this page's
                            // video.
                            currentPager = position
                            startPlayBannerVideo()
                            // The bounds check is needed because this list is filled only after the
                            // colours are read on the IO thread. It can still be empty when a page
                            // is selected.
                            if (position >= 0 && position < bannerMainColorList.size) {
                                setPostBannerImgColor(bannerMainColorList[position])
                            }
                        }

                    })
                    homeBannerAdapter?.setOnStartPlayListener(object : GameBannerFragment.OnStartPlayListener {
                        override fun play() {
                        }

                    })
                }
            }
        }
    }

    /**
     * Each banner adds exactly one colour: the default grey for a blank or unloadable image,
     * otherwise Palette's dark muted colour. For example, three banners where the second image is
     * blank give [c1, grey, c3], and c1 is posted first.
     */
    fun getBannerImageMainColor(bannerData: HomeBannerListVo) {
        bannerMainColorList.clear()
        val request = ++bannerColorRequest
        // Set only from Palette colours, so if every banner falls back to grey nothing is posted
        // from this read.
        var firstCalledColor: Int? = null
        scopeIo {
            val colors = ArrayList<Int>()
            for (data in bannerData.bannerList) {
                // Blank or whitespace-only URLs skip the network load.
                if (data.image.isNullOrEmpty() || data.image.trim().isEmpty()) {
                    colors.add(ResourceUtils.getColor(R.color.cl_F3F4F5))
                    continue
                }
                // Fetched inside scopeIo because this is a network load. A null bitmap adds the
                // default background colour for that banner.
                val imgBitmap = BitmapUtil.getWebBitmap(data.image)
                if (imgBitmap == null) {
                    colors.add(ResourceUtils.getColor(R.color.cl_F3F4F5))
                }
                imgBitmap?.let {
                    val palette = Palette.from(imgBitmap).generate()
                    var calledColor =
                        palette.getDarkMutedColor(ResourceUtils.getColor(R.color.cl_812418))
                    // The fallback colour also acts as a "not found" marker, so an image whose
                    // dark muted colour is exactly that value is also tried for dark vibrant.
                    if (calledColor == ResourceUtils.getColor(R.color.cl_812418)) {
                        calledColor =
                            palette.getDarkVibrantColor(ResourceUtils.getColor(R.color.cl_812418))
                    }
                    if (firstCalledColor == null) {
                        firstCalledColor = calledColor
                    }
                    if (firstCalledColor == null) {
                        firstCalledColor = calledColor
                    }
                    if (firstCalledColor == null) {
                        firstCalledColor = calledColor
                    }
                    colors.add(calledColor)
                }
            }
            // If another read or an empty result incremented the counter in the meantime, request
            // no longer matches and these colours are dropped.
            scope {
                if (request == bannerColorRequest) {
                    bannerMainColorList.clear()
                    bannerMainColorList.addAll(colors)
                    firstCalledColor?.let {
                        setPostBannerImgColor(it)
                    }
                }
            }
        }
    }

    /**
     * Posted for the selected page, for the first read colour and for the empty-list default.
     */
    fun setPostBannerImgColor(color: Int) {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).GAME_BANNER_MAIN_COLOR()
            .post(color)
    }

    /**
     * Does nothing before the adapter exists; otherwise it starts the video at currentPager.
     */
    fun startPlayBannerVideo() {
        homeBannerAdapter?.startPlayVideo(currentPager)
    }

    override fun onDestroy() {
        // Video is released on fragment destroy, not on view destroy, before the base class runs.
        homeBannerAdapter?.destroyVideo()
        super.onDestroy()
    }
}
