/*
 * Runs a home game list inside a nested scroll view under a banner, switching the top theme and
 * deciding which video plays as the user scrolls. Scroll callbacks feed resetTopBackground, which
 * posts theme events around a quarter of the banner height, and checkVideoPlay, which chooses
 * between the banner video and list videos at half the banner height. These share mCacheScrollY,
 * whiteHeight and whiteTheme. Bus observers in setEvent set the first-init flag on login, logout
 * and token events; the list load then runs in onResume or when the network comes back. The
 * install receiver is registered in initView and unregistered in onDestroy.
 */
package com.zx.box.game.ui.fragment

import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusGameEventISubject
import com.box.module_event.BoxBusNetworkConnectivityEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.LaunchType
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.game.R
import com.zx.box.game.adapter.NewGame2Adapter
import com.zx.box.game.adapter.viewHolder.HomeSingleVideoViewHolder
import com.zx.box.game.databinding.GameFragmentGameNew2Binding
import com.zx.box.game.listener.ScrolledListener
import com.zx.box.game.provider.InstallReceiver
import com.zx.box.game.vm.NewGameTabViewModel
import com.zx.box.game.vo.HomeBannerListVo
import com.zx.box.router.BoxRouter
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.delay
import kotlin.math.abs

@Route(path = "/game_module/fragment/game2")
class NewGameFragment2 : BaseFragment<GameFragmentGameNew2Binding>() {

    /**
     * Registered on the host activity in initInstallReceiver, so it must be set before onDestroy
     * unregisters it.
     */
    private lateinit var installReceiver: InstallReceiver
    /**
     * Scroll offset of the last video recheck; onResume, onPause and banner rebinding also use it
     * as the current position.
     */
    private var mCacheScrollY = 0
    /**
     * Set lazily to a quarter of the banner's measured height and cleared when the banner is
     * hidden, so the next visible banner recomputes it; for example an 800px banner gives 200px.
     */
    private var whiteHeight = 0 // 浅色背景部分的高度
    private var lastNetworkType: ConnectivityManager.NetworkType =
        ConnectivityManager.NetworkType.TYPE_NONE

    val viewModel by lazy {
        ViewModelProvider(this).get(NewGameTabViewModel::class.java)
    }

    /**
     * as? yields null if the router result is not a GameRecordService, which is why the cloud game
     * handler uses safe calls.
     */
    private val startGameViewModel: GameRecordService? =
        BoxRouter.navigation("/game_module/service/game_record") as? GameRecordService

    private val mAdapter by lazy {
        NewGame2Adapter()
    }

    /**
     * Set to 0 whenever non-empty banner data arrives; onFocusChange skips the theme reset while
     * it is still -1.
     */
    private var whiteTheme = -1 // 默认为-1，表示未初始化 , 0: 白色主题,1: 蓝色主题

    private var firstEnter = true

    /**
     * A non-empty list shows the banner and resets the theme to 0, while an empty list hides it
     * and clears whiteHeight; the data then goes to the child banner fragment through the fragment
     * result API.
     */
    private fun bindDataToBanner(bannerData: HomeBannerListVo) {
        if (bannerData.bannerList.isNotEmpty()) {
            mBinding.fragmentBanner.visibility = View.VISIBLE
            this.whiteTheme = 0
        } else {
            mBinding.fragmentBanner.visibility = View.GONE
            this.whiteHeight = 0
        }
        childFragmentManager.setFragmentResult(
            "HomeBannerFragment.REQUEST_KEY_DATA",
            bundleOf("BUNDLE_KEY_DATA" to bannerData)
        )
        // binding.fragmentBanner.measuredHeight在post方式运行时才准确获取高度
        mBinding.fragmentBanner.post {
            // Re-evaluates the theme at the cached scroll position once the banner has been
            // measured.
            resetTopBackground(mCacheScrollY)
        }

    }

    /**
     * Scans laid-out positions; findViewByPosition returns null for rows without a view, and those
     * are skipped. The first video holder inside the play band from playStatus becomes the
     * candidate, and every other video holder is paused. With stopVideoPlay true, all are paused
     * and none starts.
     */
    @Suppress("UNCHECKED_CAST")
    private fun checkVideoCanPlay(stopVideoPlay: Boolean) {
        try {
            val linearLayoutManager = mBinding.recyclerView.layoutManager as? LinearLayoutManager
            linearLayoutManager?.run {
                var canPlayVideoViewHolder: RecyclerView.ViewHolder? = null
                // Stays true until a candidate is chosen, so only the topmost qualifying holder
                // can play.
                var pauseLast = true
                val allDataCount = mAdapter.data.size
                for (i in 0..allDataCount) {
                    var playView: View? = null
                    findViewByPosition(i)?.let {
                        playView = it
                        mBinding.recyclerView.getChildViewHolder(it)?.let { viewHolder ->
                            if (viewHolder is HomeSingleVideoViewHolder) {
                                if (playStatus(playView!!) && pauseLast && !stopVideoPlay) { //计算规则
                                    pauseLast = false
                                    canPlayVideoViewHolder = viewHolder
                                } else {
                                    viewHolder.pauseVideo()
                                }
                            }
                        }
                    }
                }
                // Starting after the loop means the other holders are already paused before this
                // one plays.
                if (canPlayVideoViewHolder != null && !stopVideoPlay) {
                    (canPlayVideoViewHolder as HomeSingleVideoViewHolder).startPlayVideo()
                }
            }
        } catch (e: Exception) {
            // Errors from layout queries are logged and swallowed so a scroll callback does not
            // end the app.
            e.printStackTrace()
        }
    }

    /**
     * Example with a 600px banner: scrollY 301 pauses the banner and checks list videos, while
     * scrollY 300 resumes the banner and pauses the list. A hidden banner with height 0 at scrollY
     * 0 counts as scrolled past.
     */
    private fun checkVideoPlay(scrollY: Int, pauseLifecycle: Boolean) {
        // 限制视频界面为非前台时，统一暂停视频
        if (pauseLifecycle) {
            BoxBus.get().of(BoxBusGameEventISubject::class.java).PAUSE_BANNER_VIDEO().post(true)
            // True pauses every list video without starting any.
            checkVideoCanPlay(true)
            return
        }

        val bannerHeight = mBinding.fragmentBanner.measuredHeight
        // 滑动超过banner一半高度时，暂停banner视频并检查列表视频播放
        if (scrollY > bannerHeight / 2 || (scrollY == bannerHeight && bannerHeight == 0)) {
            BoxBus.get().of(BoxBusGameEventISubject::class.java).PAUSE_BANNER_VIDEO().post(true)
            checkVideoCanPlay(false)
            return
        }

        // 未滑过banner一半高度时，恢复banner视频并暂停列表视频
        BoxBus.get().of(BoxBusGameEventISubject::class.java).PAUSE_BANNER_VIDEO().post(false)
        checkVideoCanPlay(true)

    }

    private fun initInstallReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.intent.action.PACKAGE_ADDED")
        // Package broadcasts carry a package: URI, so the filter needs this scheme to match
        // PACKAGE_ADDED.
        filter.addDataScheme("package")
        installReceiver = InstallReceiver()
        // Registered on the activity rather than the fragment, so it has to be unregistered from
        // the same activity.
        requireActivity().registerReceiver(installReceiver, filter)
    }

    /**
     * 设置布局完成监听
     */
    private fun onFocusChange() {
        //NestedScrollView的布局所完成的时候才进行取值
        mBinding.homeNestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Each listener removes itself after one layout pass, but onFocusChange runs on
                // every onResume, so a new pair is added each time.
                mBinding.homeNestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (whiteTheme != -1) {
                    resetTopBackground(mBinding.homeNestedScrollView.scrollY)
                }
            }
        })

        mBinding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // If the banner measures 0, a check runs after 500ms with a fixed 100dp offset.
                // That offset is above half of a zero-height banner, so the banner video is paused
                // and list videos are checked.
                if (mBinding.fragmentBanner.measuredHeight == 0) {
                    mBinding.fragmentBanner.postDelayed({
                        checkVideoPlay(
                            DensityUtil.dp2pxInt(dpValue = 100f),
                            false
                        )
                        firstEnter = false
                    }, 500)
                }
            }
        })
    }

    //是否显示在当前屏幕
    private fun playStatus(playView: View): Boolean {
        val xy = intArrayOf(0, 0)
        playView.getLocationInWindow(xy)
        val siv = playView
        val rect = Rect()
        val percent = if (siv.getGlobalVisibleRect(rect)) true else false // 判断是否在屏幕
        // Example on a 2000px screen: the view's top plus its visible height must exceed 400, and
        // its top must be below 1500 (2000/4*3). A top of 300 with 200px visible gives 500 > 400,
        // so it plays.
        return percent && !(xy[1] + rect.height() <= DensityUtil.getScreenHeight() / 5 || xy[1] >= DensityUtil.getScreenHeight() / 4 * 3)
    }

    /**
     * Posts only when the theme changes. With whiteHeight 200 and theme 0, scrollY 150 sets 1 and
     * posts false; scrollY 250 then sets 0 and posts true. Further scrolling past 200 returns
     * early.
     */
    private fun resetTopBackground(scrollY: Int) {
        synchronized(this) {
            // Computes whiteHeight only while the banner is visible and the value is still unset.
            if (mBinding.fragmentBanner.visibility == View.VISIBLE && whiteHeight <= 0) {
                this.whiteHeight = mBinding.fragmentBanner.measuredHeight / 4
            }
            if (whiteHeight > 0 && scrollY < whiteHeight) {
                if (whiteTheme == 0) {
                    whiteTheme = 1
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .GAME_RECOMMEND_WHITE_THEME().post(false)
                }
            } else {
                if (whiteTheme == 0) {
                    // Already 0, so no duplicate event is posted.
                    return
                }
                whiteTheme = 0
                BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                    .GAME_RECOMMEND_WHITE_THEME().post(true)
            }
        }
    }

    override fun setLayout(): Int = R.layout.game_fragment_game_new_2

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // Reset on each view creation and cleared after the first delayed video check in
        // onFocusChange.
        firstEnter = true
        with(mBinding.recyclerView) {
            (itemAnimator as SimpleItemAnimator).apply {
                // Turning off change animations keeps rows from cross-fading when an item updates
                // in place.
                supportsChangeAnimations = false
            }

            val linearLayoutManager =
                object : LinearLayoutManager(this.context) {
                    // Lays out 1000dp past the viewport, so more rows exist as views for
                    // findViewByPosition in checkVideoCanPlay.
                    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
                        return DensityUtil.dp2pxInt(dpValue = 1000f)
                    }
                }.apply {
                    // RecyclerView applies this count only when it is nested inside another
                    // scrolling container, as here.
                    initialPrefetchItemCount = 60
                    isItemPrefetchEnabled = true
                }

            layoutManager = linearLayoutManager
            setItemViewCacheSize(10)

            mAdapter.apply {
                addChildClickViewIds(R.id.layout_refresh)
                setOnItemChildClickListener { _, _, _ -> }
            }

            adapter = mAdapter
        }

        // Throttle distance. With a cache of 100 and 60px for 20dp, scrollY 150 is skipped and 170
        // rechecks and caches 170.
        val dp20 = DensityUtil.dp2pxInt(dpValue = 20f)
        mBinding.homeNestedScrollView.setStatusListener(object : ScrolledListener {
            override fun scrollStatus(scrollState: Int, oldScrollY: Int, scrollY: Int) {
                // Video checks run only in scroll state 2 and only after the threshold is passed.
                if (scrollState == 2) {
                    if (abs(scrollY - mCacheScrollY) > dp20) {
                        mCacheScrollY = scrollY
                        checkVideoPlay(scrollY, false)
                    }
                }
            }

            override fun scrolling(oldScrollY: Int, scrollY: Int) {
                // Theme updates run on every scroll step without throttling.
                resetTopBackground(scrollY)
            }
        })

        // 注册包安装广播
        initInstallReceiver()
    }


    override fun setEvent() {
        super.setEvent()

        BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT()
            .observe(this) {
                // Loads the list once the API layer reports that it is initialized.
                viewModel.getAllGameListIfNecessary()
            }
        //网络可用不可用状态发送改变监听
        BoxBus.get().of(BoxBusNetworkConnectivityEventISubject::class.java).ACCESSIBILITY_EVENT()
            .observe(this) {
                if (it.isAccessible) {
                    lastNetworkType = it.type
                    // Loads only when first-init is pending, the server config is initialized and
                    // no modules are loaded yet.
                    if (isFirstInit() && ServerConfig.isInit().get()){
                        if (viewModel.allGameList.value?.moduleList.isNullOrEmpty()){
                            setFirstInit(false)
                            viewModel.getAllGameListIfNecessary()
                        }
                    }
                }
            }
        //token失效
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT()
            .observeSticky(this) {
                setFirstInit(true)
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT()
            .observe(this) {
                if (it) {
                    setFirstInit(true)
                }
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            .observe(this) {
                if (it) {
                    setFirstInit(true)
                }
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(this) {
                if (it) {
                    setFirstInit(true)
                    if (isShowing()) {
                        // Called directly to reload at once while the fragment is visible.
                        onResume()
                    }
                }
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT()
            .observe(this) {
                if (it) {
                    setFirstInit(true)
                }
            }

        // 启动游戏
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).START_GAME()
            .observe(this) {
            }

        // 启动云游戏
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_PLAY_CLOUD_GAME()
            .observe(this) {
                // A logged-in user with no cloud id gets a toast and no launch. Otherwise the app
                // jumps to the cloud game and, if the id is not null, records the launch under it
                // as a Long.
                if (UserInfoUtils.isLogin()) {
                    if (it.gameCloudId == null) {
                        ToastUtil.toastWithLongTime(
                            msg = ResourceUtils.getString(R.string.game_remove_off_tip)
                        )
                        return@observe
                    }
                    RouterHelper.Game.jump2CloudGame(it.gameCloudId ?: 0L, it.name, it.icon)
                    (it.id)?.toLong()?.let { gameId ->
                        startGameViewModel?.startGameRecord(gameId, LaunchType.CLOUD_GAME.value)
                        // record current launch game
                        startGameViewModel?.markLaunchGame(gameId)
                    }
                } else {
                    // A user who is not logged in is passed to checkLogin instead of launching the
                    // game.
                    view?.checkLogin {
                    }
                }
            }

        viewModel.homeBannerList.observe(this) { obtain ->
            obtain?.let {
                // Null banner values are ignored.
                bindDataToBanner(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reports the page view on each resume.
        BuryPointUtils.reportBuryPoint(this@NewGameFragment2, "A01", "A0101")
        // 延迟500ms后再检查视频播放
        scopeIo {
            // The 500ms wait runs in scopeIo, and the check itself runs inside scope.
            delay(500)
            scope { checkVideoPlay(mCacheScrollY, false) }
        }
        onFocusChange()

        // Same gate as the network observer; clearing the flag first keeps later resumes from
        // loading again.
        if (isFirstInit() && ServerConfig.isInit().get()) {
            setFirstInit(false)
            viewModel.getAllGameListIfNecessary()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the banner and all list videos while the fragment is not in the foreground.
        checkVideoPlay(mCacheScrollY, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in initView.
        requireActivity().unregisterReceiver(installReceiver)
    }
}
