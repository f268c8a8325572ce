/*
 * Shows one game's detail screen. initView injects the route extras and wires the toolbar and the
 * cloud-game button. initData observes the view model's detail and stats LiveData, then requests
 * the detail; each detail emission rebuilds the tabbed ViewPager, requests stats and sets up the
 * banner video. setEvent fades the toolbar in as the app bar collapses, and pauses or resumes the
 * banner video when the collapse crosses the scrim trigger. The isLastVideoViewVisi flag limits
 * those switches to one per crossing, and leaving the screen releases all videos unless isNotPause
 * was passed.
 */
package com.zx.box.game.ui.activity

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.math.MathUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.common.Common
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.ext.updateTab
import com.zx.box.common.util.BBSUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.binding.TextBindingAdapter
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.game.R
import com.zx.box.game.databinding.GameActivityGameDetailBinding
import com.zx.box.game.ext.setImageView
import com.zx.box.game.ui.fragment.GameDetailFragment
import com.zx.box.game.vm.GameDetailViewModel
import com.zx.box.router.BoxRouter
import kotlinx.coroutines.delay

@Route(path = "/game_module/activity/game_detail")
class GameDetailActivity : BaseActivity<GameActivityGameDetailBinding>() {

    /**
     * 应用id
     */
    @Autowired(name = "gameId")
    @JvmField
    var gameId: Long = 0L

    /**
     * Initial tab index; initViewPager clamps it into the tab range, so 5 with three tabs becomes
     * 2.
     */
    @Autowired(name = "tabPosition")
    @JvmField
    var tabPosition = 0

    /**
     * When true, onPause keeps video playback running and does not release the players.
     */
    @Autowired(name = "isNotPause")
    @JvmField
    var isNotPause = false

    /**
     * Activity-scoped ViewModel, created on first access, which is in initView.
     */
    val viewModel: GameDetailViewModel by lazy { ViewModelProvider(this).get(GameDetailViewModel::class.java) }
    /**
     * The mediator and page callback are kept so that a later initViewPager call can detach or
     * unregister the old ones before binding new ones.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * True while the app bar offset is below the scrim trigger; the status bar and video are
     * switched only when this value flips.
     */
    private var isLastVideoViewVisi = true
    /**
     * Distance from the nav bar's bottom to the tab layout's top, measured once after the first
     * layout.
     */
    private var maxOffset = 0
    /**
     * Runs again on every detail emission, so each step replaces what an earlier call set up
     * instead of adding to it.
     */
    private fun initViewPager(pckName: String = "", gameId: Long? = 0) {
        // Without this unregister, each rebuild would add another callback and report the tab
        // analytics twice.
        pageChangeCallback?.let { mBinding.vp.unregisterOnPageChangeCallback(it) }
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 1 reports the gift tab. Page 2 reports and then leaves this screen through
                // jumpBBS, because its page is only an empty Fragment.
                when (position) {
                    1 -> BuryPointUtils.reportBuryPoint(this, "A03", "A0321")
                    2 -> {
                        BuryPointUtils.reportBuryPoint(this, "A03", "A0322")
                        jumpBBS()
                    }
                }
            }
        }.also { pageChangeCallback = it })
        mBinding.vp.adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            this@GameDetailActivity.lifecycle
        ) {
            // Page 0 is the detail fragment and page 1 the router's gift list. An empty Fragment
            // is used when the router returns null, and for every other index.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> GameDetailFragment.newInstance()
                1 -> RouterHelper.Welfare.newGiftListFragment(pckName, gameId, false) ?: Fragment()
                else -> Fragment()
            }

            // The page count follows titleList, so the pages and the tabs built from the same list
            // stay in step.
            override fun getItemCount() = viewModel.titleList.size
        }
        tabMediator?.detach()
        tabMediator =
            mBinding.tabLayout.setDataMark(
                viewModel.titleList, mBinding.vp,
                isShowMark = true, isShowSubTitle = true,
                markDrawable = ResourceUtils.getDrawable(R.drawable.common_tab_new)
            )
        // Clamped before use, so a tabPosition passed in the route can never point past the last
        // tab.
        tabPosition = MathUtils.clamp(tabPosition, 0, viewModel.titleList.size - 1)
        mBinding.vp.setCurrentItem(tabPosition, false)
    }

    /**
     * Stores the forum id, name and icon for the main screen to read, using 0 and empty strings
     * when no detail has loaded, then opens main at index 3.
     */
    private fun jumpBBS() {
        Common.forumTabVo = ForumTabVo(
            viewModel._getGameDetail.value?.forumId ?: 0, viewModel._getGameDetail.value?.name
                ?: "", viewModel._getGameDetail.value?.icon ?: ""
        )
        RouterHelper.Main.jump2Main(3)

    }

    /**
     * With no video URL, ivBanner1 shows a static, unclickable cover with square corners.
     * Otherwise ivBanner is set up and, after a 500 ms delay, starts looping playback only when
     * the connection is Wi-Fi.
     */
    private fun playerVideo(gameVo: GameVo) {
        if (gameVo.video.isNullOrEmpty()) {
            mBinding.layoutBanner.ivBanner1.apply {
                visibility = View.VISIBLE
                setImageView(context, gameVo.coverImg)
                setCornerRadius(0)
                setUp(gameVo.id ?: 0, "", gameVo.video, cacheWithPlay = true, "", playTag = gameVo.getPlayTagStr())
                setCanClick(false)
            }
            mBinding.layoutBanner.ivBanner.visibility = View.GONE
        } else {
            mBinding.layoutBanner.ivBanner.visibility = View.VISIBLE
            mBinding.layoutBanner.ivBanner1.visibility = View.GONE
            mBinding.layoutBanner.ivBanner.apply {
                setImageView(context, gameVo.coverImg)
                setUp(gameVo.id ?: 0, "", gameVo.video, cacheWithPlay = true, "", playTag = gameVo.getPlayTagStr())
                if (gameVo.video.isNullOrEmpty()) {
                    return@playerVideo
                }
                scopeIo {
                    delay(500)
                    this.scope {
                        if (ConnectivityManager.get(this@GameDetailActivity).isWifi()) {
                            setPlayTag(gameVo.playTag)
                            isLooping = true
                            startPlayLogic()
                        }
                    }
                }
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.game_activity_game_detail
    }

    override fun onStatusBarDarkFont() = false

    /**
     * BoxRouter.inject must come first so gameId holds the route value before it is handed to the
     * view model.
     */
    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        mBinding.layoutBanner.viewModel = viewModel
        mBinding.layoutDownload.viewModel = viewModel
        viewModel.gameId = gameId
        // The title starts hidden; the offset listener in setEvent fades it in.
        mBinding.tbNav.getTitleTextView()?.alpha = 0f
        mBinding.tbNav.setLeftImageClickListener { onBackPressed() }
        // One-shot listener that removes itself after the first layout. It sets the collapsing
        // toolbar's minimum height to the nav bar's height, so the collapse stops beneath the nav
        // bar.
        mBinding.tbNav.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mBinding.layoutToolbar.minimumHeight = mBinding.tbNav.height
                    maxOffset = (mBinding.tabLayout.top - mBinding.tbNav.bottom)
                    mBinding.tbNav.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        // Logged-in users post the current detail on the cloud-game bus event; others go through
        // checkLogin with an empty callback.
        mBinding.layoutDownload.tvCloudGame.setOnClickListener {
            if (UserInfoUtils.isLogin()) {
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_PLAY_CLOUD_GAME()
                    .post(viewModel._getGameDetail.value)
            } else {
                it.checkLogin{}
            }
        }
        BuryPointUtils.reportBuryPoint(this, "A03", "A0301")
        BuryPointUtils.addUserPoint(gameId, 1)
    }

    /**
     * Both observers are registered first, and the detail request follows.
     */
    override fun initData() {
        super.initData()
        // Updates tabs 1 and 2 only if they exist. The gift tab shows its mark when isChecked is 0
        // and shows a count subtitle only when giftNum is above 0. The post count falls back to 0
        // when null.
        viewModel._getGameData.observe(this) {
            if (viewModel.titleList.size > 1) {
                viewModel.titleList[1].mark = if (it.isChecked == 0) 1 else 0
                if ((it.giftNum ?: 0) > 0) {
                    viewModel.titleList[1].subTitle = it.giftNum.toString()
                }
                mBinding.tabLayout.updateTab(1, viewModel.titleList[1])
            }
            if (viewModel.titleList.size > 2) {
                viewModel.titleList[2].subTitle = TextBindingAdapter.getTextDigit(it.postNum?.toLong() ?: 0L)
                mBinding.tabLayout.updateTab(2, viewModel.titleList[2])
            }

        }
        // The stats request is made from here, so stats are loaded only after a detail has
        // arrived.
        viewModel._getGameDetail.observe(this) {
            setStatusBarDarkFont(it.topColor == 1)
            mBinding.tbNav.setTitleText(it.name)
            viewModel.getGameChannels()
            initViewPager(it.packageName ?: "", it.id)
            getGameData()
            playerVideo(it)
        }
        viewModel.getGameDetail()
    }

    fun getGameData() {
        viewModel.getGameData()
    }

    /**
     * Example: with a trigger of 200 and an offset of -50, percent is 0.25, so the title and
     * background reach alpha 0.25 and the back icon is 25% of the way from white to cl_141418.
     */
    override fun setEvent() {
        val argbEvaluator = ArgbEvaluator()
        val color = ResourceUtils.getColor(R.color.cl_141418)
        mBinding.layoutAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offset = Math.abs(verticalOffset.toFloat())
            //超过该值
            val triggerDistance = mBinding.layoutToolbar.scrimVisibleHeightTrigger
            // 计算透明度
            val percent = MathUtils.clamp((offset / triggerDistance), 0f, 1f)
            //设置标题透明度
            mBinding.tbNav.getTitleTextView()?.alpha = percent
            //设置背景色透明度
            mBinding.viewBg.alpha = percent
            //设置图标颜色
            val evaluatorColor = argbEvaluator.evaluate(percent, Color.WHITE, color) as Int
            mBinding.tbNav.getLeftImageView()?.setColorFilter(evaluatorColor)
            // At or beyond the trigger, and only on the first frame of the crossing, the status
            // bar font turns dark and a visible banner video is paused.
            if (offset >= triggerDistance) {
                if (isLastVideoViewVisi) {
                    isLastVideoViewVisi = false
                    setStatusBarDarkFont(true)
                    if (mBinding.layoutBanner.ivBanner.visibility == View.VISIBLE) {
                        GSYVideoManager.onPause()
                    }
                }
            } else {
                // On the way back, the font is restored from the detail's topColor and the video
                // is resumed.
                if (!isLastVideoViewVisi) {
                    isLastVideoViewVisi = true
                    setStatusBarDarkFont(viewModel._getGameDetail.value?.topColor == 1)
                    if (mBinding.layoutBanner.ivBanner.visibility == View.VISIBLE) {
                        GSYVideoManager.onResume()
                    }
                }
            }
        })
    }


    /**
     * Reports A0312 for tv_more and A0313 for any other view, then navigates only when a forumId
     * is present.
     */
    fun goBBS(view: View) {
        BuryPointUtils.reportBuryPoint(this, "A03", if (view.id == R.id.tv_more) "A0312" else "A0313")
        viewModel._getGameDetail.value?.forumId?.let { BBSUtils.gotoBBS(it) }
    }

    /**
     * A fullscreen video is exited first, so the first back press does not close the screen.
     */
    override fun onBackPressed() {
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this)
            return
        }
        super.onBackPressed()
    }

    /**
     * Unless isNotPause is set, video is paused and all players are released whenever the screen
     * loses the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (!isNotPause) {
            GSYVideoManager.onPause()
            GSYVideoManager.releaseAllVideos()
        }
    }

    /**
     * Opens the gift list for the route's gameId rather than the loaded detail's id.
     */
    fun goGiftList(view: View) {
        BuryPointUtils.reportBuryPoint(this, "A03", "A0308")
        RouterHelper.Welfare.jump2GiftInfoList(gameId)
    }
}
