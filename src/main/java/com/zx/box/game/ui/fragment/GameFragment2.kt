/*
 * Shows the game list in a RecyclerView, shows or hides a coloured top background depending on how
 * far the first row has scrolled, and auto-plays at most one video row among the visible items.
 * The scroll listener updates the background on every scroll event, and it picks a video only when
 * scrolling goes idle. onResume either runs the first load or restarts video, then schedules one
 * background refresh after the next layout. Colours are pulled from adapter-supplied image URLs
 * and pushed into this fragment's view model and into an activity-scoped view model. Bus events
 * set isFirstInit so that the next resume reloads the data, and LiveData observers replace or
 * insert specific rows in the adapter's data list in place.
 */
package com.zx.box.game.ui.fragment

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusNetworkConnectivityEventISubject
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.LaunchType
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.game.R
import com.zx.box.game.adapter.Game2Adapter
import com.zx.box.game.databinding.GameFragmentGame2Binding
import com.zx.box.game.provider.InstallReceiver
import com.zx.box.game.vm.GameSearchViewModel
import com.zx.box.game.vm.GameTabViewModel
import com.zx.box.game.vo.Game2Vo
import com.zx.box.game.vo.MainGameListType
import com.zx.box.router.BoxRouter
import com.zx.net.init.util.ServerConfig

@Deprecated("移动到NewGameFragment2")
class GameFragment2 : BaseFragment<GameFragmentGame2Binding>() {

    /**
     * Scoped to the activity, so its backgroundMainColor and isGamePagerNoWhite are shared with
     * other fragments of that activity. Because lazy caches its first result, a null from a first
     * read made before the fragment is attached stays null, and every later call is skipped
     * through the safe calls.
     */
    val searchGameViewModel: GameSearchViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it).get(
                GameSearchViewModel::class.java
            )
        }
    }


    /**
     * Scoped to this fragment. It owns bgColorInt, the list LiveData and the local play-record
     * calls used below.
     */
    val viewModel: GameTabViewModel by lazy {
        ViewModelProvider(this).get(GameTabViewModel::class.java)
    }

    /**
     * Resolved once, when the fragment is constructed. If the route does not yield a
     * GameRecordService, the launch-record calls in the cloud-game observer are skipped.
     */
    private val startGameViewModel: GameRecordService? =
        BoxRouter.navigation("/game_module/service/game_record") as? GameRecordService

    /**
     * Assigned in initInstallReceiver, which initView calls. onDestroy reads it, so initView must
     * have run before the fragment is destroyed.
     */
    private lateinit var installReceiver:InstallReceiver

    /**
     * The adapter passes an image URL to this callback. The bitmap is downloaded on the IO scope,
     * and the colour is extracted only when isShowBg is true. getDominantColor falls back to
     * cl_812418 when Palette finds no dominant swatch.
     */
    private val mAdapter: Game2Adapter by lazy {
        Game2Adapter(childFragmentManager, lifecycle) { url ->
            scopeIo {
                val webBitmap = BitmapUtil.getWebBitmap(url)
                webBitmap?.let { bmp ->
                    if (viewModel.isShowBg().value == true) {
                        Palette.from(bmp).generate().let {
                            viewModel.bgColorInt.postValue(
                                it.getDominantColor(
                                    ResourceUtils.getColor(R.color.cl_812418)
                                )
                            )
                            // bgColorInt is always posted, but the shared status-bar colour is
                            // pushed only while bgView is visible, so a hidden background does not
                            // tint the bar. The return leaves the whole scopeIo block.
                            if (mBinding.bgView.visibility != View.VISIBLE)return@scopeIo
                            // 设置顶部状态栏颜色
                            searchGameViewModel?.backgroundMainColor?.postValue(
                                it.getDominantColor(
                                    ResourceUtils.getColor(R.color.cl_812418)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    //第一个可见项的RECT
    private var mGlobalFirstVisibleRect: Rect = Rect()

    //第一个可见项下标
    private var mGlobalFirstVisibleItemPosition = 0

    //第一个可见项视图
    private var mGlobalFirstVisibleView: View? = null

    //记录第一项的高度
    private var mGlobalFirstViewHeight = 0

    //记录最后播放下标
    private var lastVideoPlayItemPosition = -1

    //顶部背景显示最大偏移量
    private val offsetYValue = DensityUtil.dp2px(65f)

    /**
     * Written only when an accessible-network event arrives.
     */
    private var lastNetworkType = ConnectivityManager.NetworkType.TYPE_NONE


    private fun initInstallReceiver() {

        val intentFilter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
        // ACTION_PACKAGE_ADDED broadcasts carry a package: data URI, and a filter without a
        // matching data scheme would not match them.
        intentFilter.addDataScheme("package")

        installReceiver = InstallReceiver()
        requireActivity().registerReceiver(installReceiver, intentFilter)
    }


    /**
     * 查找帅选条件项，
     * 1.第一项不可见
     * 2.第一项可见区域大于控件区域
     * 3.项的高度全部超出控件区域
     *
     * @param manager 布局管理器
     */
    @Synchronized
    private fun isShowTopBackground(manager: LinearLayoutManager): Boolean {
        // Returns true while the list is near its top. When no item is laid out, it returns true.
        // When the first visible position is above 0, it falls through to false. Example: with
        // offsetYValue at 195px, a 600px first row showing 500px has scrolled 100px, so the result
        // is true. If it shows only 300px, it has scrolled 300px, so the result is false. Any
        // exception also gives false.
        try {
            //查找第一个可见项
            mGlobalFirstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            if (mGlobalFirstVisibleItemPosition < 0) {
                return true
            }
            //如果第一项等于0 表示当前可以没有滑动到顶部需要滑动到滑动到顶部的场景
            if (mGlobalFirstVisibleItemPosition == 0) {
                // Kept in a field and reused on each scroll, together with
                // mGlobalFirstVisibleRect, so no new objects are allocated per call.
                mGlobalFirstVisibleView =
                    manager.findViewByPosition(mGlobalFirstVisibleItemPosition)
                if (mGlobalFirstVisibleView == null) {
                    return false
                }
                mGlobalFirstViewHeight = mGlobalFirstVisibleView!!.height
                //如果第一项高度小于背景显示最大偏移量，直接显示顶部背景
                if (offsetYValue >= mGlobalFirstViewHeight) {
                    // A first row no taller than 65dp can never scroll past the threshold while it
                    // is still first, so the background stays on.
                    return true
                }
                //查找第一项可见部分的RECT
                val globalVisible =
                    mGlobalFirstVisibleView!!.getGlobalVisibleRect(mGlobalFirstVisibleRect)
                //如果可见项等于第一项内容，则直接返回
                if (mGlobalFirstViewHeight - mGlobalFirstVisibleRect.height() == 0) {
                    // The row is fully visible here, so the result only depends on whether any
                    // part of it is on screen.
                    return globalVisible
                }
                //如果第一项滑动大于一定范围，显示顶部背景
                if (mGlobalFirstViewHeight - mGlobalFirstVisibleRect.height() <= offsetYValue) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Adds a one-shot layout listener. It removes itself before doing any work, so each call
     * refreshes the background exactly once, after the next layout pass.
     */
    private fun onFocusChange() {

        // 布局完成后刷新一次顶部背景
        mBinding.recyclerView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mBinding.recyclerView.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    if (mBinding.recyclerView.layoutManager is LinearLayoutManager) {
                        resetTopBackground((mBinding.recyclerView.layoutManager as LinearLayoutManager))
                    }
                }
            })
    }

    /**
     * Looks through the visible rows for a banner row or a horizontal-video list row. It picks the
     * one whose on-screen height is largest and is more than half of its own height. Example: row
     * 3 shows 400px of 600px, and row 5 shows 350px of 400px. Both pass the half test, but row 3
     * wins because 400 is greater than 350.
     */
    private fun playVideo(manager: LinearLayoutManager) {
        try {
            var pos = -1
            var height = 0
            val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = manager.findLastVisibleItemPosition()

            if (firstVisibleItemPosition < 0) {
                return
            }
            if (firstVisibleItemPosition <= lastVisibleItemPosition) {
                pos = -1
                var i = firstVisibleItemPosition
                // The range is inclusive of lastVisibleItemPosition and ends with the break below.
                // An index outside mAdapter.data throws, and the catch below absorbs it.
                while (true) {
                    // 寻找播放视频
                    if (mAdapter.data[i].itemType == MainGameListType.ITEM_TYPE_BANNER.value || (mAdapter.data[i].itemType == MainGameListType.ITEM_TYPE_LIST.value &&
                                mAdapter.data[i].templateStyle != null && mAdapter.data[i].templateStyle == Game2Vo.RECOMMENDED_TYPE_STYLE_H_VIDEO)
                    ) {
                        val view = manager.findViewByPosition(i)
                        val mGlobalVisibleRect = Rect()
                        // A null view leaves the rect empty, so its height of 0 can never beat the
                        // current best.
                        view?.getGlobalVisibleRect(mGlobalVisibleRect)

                        if (mGlobalVisibleRect.height() > height &&
                            mGlobalVisibleRect.height() > ((view?.height ?: 0) / 2)
                        ) {
                            pos = i
                            height = mGlobalVisibleRect.height()
                        }
                    }
                    if (i == lastVisibleItemPosition) {
                        break
                    }
                    ++i
                }
            }

            // With no candidate, all playback stops. Position 0 is started through bannerPlay, and
            // any other new position is handed to setVideoPlayItem with its view. When the same
            // position wins again, nothing is touched, so the current video keeps playing.
            if (pos == -1) {
                releaseAndFixedPoint()
            } else if (pos == 0 && pos != lastVideoPlayItemPosition) {
                releaseAndFixedPoint()
                mAdapter.bannerPlay()
            } else {
                if (pos != lastVideoPlayItemPosition) {
                    releaseAndFixedPoint()
                    mAdapter.setVideoPlayItem(manager.findViewByPosition(pos))
                }
            }

            // Stored even when it is -1, so the next playVideo call treats any candidate as a new
            // choice.
            lastVideoPlayItemPosition = pos
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets both kinds of video the adapter manages, then pauses and releases every player held
     * by the global GSYVideoManager.
     */
    private fun releaseAndFixedPoint() {

        mAdapter.hVideoReset()
        mAdapter.bannerReset()

        GSYVideoManager.onPause()
        GSYVideoManager.releaseAllVideos()
    }


    /**
     * Uses bgView's visibility as the current state and acts only when that state changes. This
     * keeps the many onScrolled calls from re-setting the shared LiveData. Showing copies
     * bgColorInt into the shared colour and sets isGamePagerNoWhite to true. Hiding sets the
     * colour to white and the flag to false.
     */
    @Synchronized
    private fun resetTopBackground(manager: LinearLayoutManager) {
        if (isShowTopBackground(manager)) {
            if (mBinding.bgView.visibility != View.VISIBLE) {
                searchGameViewModel?.backgroundMainColor?.value = viewModel.bgColorInt.value
                searchGameViewModel?.isGamePagerNoWhite?.value = true
                mBinding.bgView.visibility = View.VISIBLE
            }
        } else if (mBinding.bgView.visibility == View.VISIBLE) {
            // 滑动时改变背景
            searchGameViewModel?.backgroundMainColor?.value =
                ResourceUtils.getColor(R.color.white)
            searchGameViewModel?.isGamePagerNoWhite?.value = false
            mBinding.bgView.visibility = View.GONE
        }
    }

    override fun setLayout(): Int {
        return R.layout.game_fragment_game_2
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recyclerView.apply {

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            //增加缓存空间
            val linearLayoutManager = object : LinearLayoutManager(context) {
                // Lays out about 1000dp beyond the visible area, so rows are bound before they
                // scroll into view.
                override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
                    // 设置布局管理器预加载的Dp空间
                    return DensityUtil.dp2pxInt(1000f)
                }
            }.apply {
                initialPrefetchItemCount = 10
                isItemPrefetchEnabled = true
            }
            layoutManager = linearLayoutManager
            setItemViewCacheSize(10)

            //一般的Adapter
            mAdapter.apply {
                addChildClickViewIds(R.id.layout_refresh)
                // A tap on the refresh view in any row reloads the "everybody playing" data,
                // whatever the row's position.
                setOnItemChildClickListener { _, _, _ ->
                    viewModel.getEveryBodyPlayingGame_2()
                }
                setOpenAppListener(object : Game2Adapter.OpenAppListener {
                    // The current time, as a string, is stored as the play time. A missing id or
                    // cloud id is stored as 0.
                    override fun onStartSuccess(recentlyGame: GameVo) {
                        // 保存到最近游玩记录数据库中
                        val localGame = GameVo.obtain(
                            recentlyGame.id ?: 0L,
                            recentlyGame.name,
                            System.currentTimeMillis().toString(),
                            recentlyGame.icon,
                            null,
                            packageName = recentlyGame.packageName,
                            launchType = recentlyGame.launchType,
                            gameCloudId = recentlyGame.gameCloudId ?: 0
                        )
                        viewModel.recordLocalGame(localGame)
                    }
                })
            }
            adapter = mAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Video is chosen only once scrolling stops, so a fling does not restart
                    // players for every row it passes. The background follows every scroll event.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        resetTopBackground(linearLayoutManager)
                        playVideo(linearLayoutManager)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    resetTopBackground(linearLayoutManager)
                }
            })
        }

        // Pairs with the unregisterReceiver call in onDestroy.
        initInstallReceiver()

        // Starts with the same colour that the Palette extraction uses as its fallback.
        mBinding.bgView.setBackgroundColor(ResourceUtils.getColor(R.color.cl_812418))
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(installReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Resetting the last position means that the playVideo call on the next resume sees any
        // candidate as new and starts it again.
        lastVideoPlayItemPosition = -1
        releaseAndFixedPoint()
    }

    override fun onResume() {
        super.onResume()
        BuryPointUtils.reportBuryPoint(this, "A01", "A0101")
        // The first load runs only when a load is pending and the server config is initialised.
        // Otherwise, returning to this page restarts video for the current scroll position.
        if (isFirstInit && ServerConfig.isInit.get()) {
            isFirstInit = false
            viewModel.getAllGameListIfNecessary()
        } else {
            // 其它页面切换回来时 播放视频
            if (mBinding.recyclerView.layoutManager is LinearLayoutManager) {
                playVideo(mBinding.recyclerView.layoutManager as LinearLayoutManager)
            }
        }

        // Runs on every resume, so the background matches whatever position the list is laid out
        // at.
        onFocusChange()
    }

    override fun setEvent() {
        super.setEvent()
        // 初始化上传游戏列表
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT().observe(this) {
            // Loads the list once the API-init event arrives, in case onResume ran before
            // ServerConfig was ready.
            viewModel.getAllGameListIfNecessary()
        }

        //网络连接监听
        BoxBus.get().of(BoxBusNetworkConnectivityEventISubject::class.java)
            .ACCESSIBILITY_EVENT().observe(
            this
        ) {
            // When the network comes back, a reload happens only if a first load is still pending
            // and the list is null or empty.
            if (it.isAccessible) {
                lastNetworkType = it.type
                if (isFirstInit && ServerConfig.isInit.get()) {
                    val allGameList = viewModel.allGameList.value
                    if (allGameList.isNullOrEmpty()) {
                        viewModel.getAllGameListIfNecessary()
                    }
                }
            }
        }

        // 监听token是否过期 过期后重新拉取列表
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT()
            .observeSticky(this) {
                // Marks the data as stale, so the next onResume reloads the list.
                isFirstInit = true
            }

        // 退出登录 重新加载数据
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT().observe(this) { isLogout ->
            if (isLogout) {
                isFirstInit = true
            }
        }

        // 登陆  重新加载数据
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().observe(this) { isLogin ->
            if (isLogin) {
                // 登陆上传游戏历史记录列表
                viewModel.uploadGameHistoryList()
                isFirstInit = true
            }
        }
        // 第三方登陆  重新加载数据
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(this) { isLogin ->
                if (isLogin) {
                    // 登陆上传游戏历史记录列表
                    viewModel.uploadGameHistoryList()
                    isFirstInit = true
                    // Unlike the other login paths, this one calls onResume directly while the
                    // page is showing. The reload therefore happens at once, and onResume's
                    // tracking report and layout listener run again as well.
                    if (isShowing) {
                        onResume()
                    }
                }
            }

        // 快速登陆  重新加载数据
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT().observe(this) { isLogin ->
            if (isLogin) {
                // 登陆上传游戏历史记录列表
                viewModel.uploadGameHistoryList()
                isFirstInit = true
            }
        }
        val bgColorInt = viewModel.bgColorInt
        bgColorInt.observe(this) {
            // A null colour is ignored, and any other value is applied to both the banner and
            // bgView.
            it ?: return@observe
            mAdapter.setBannerViewBg(it)
            mBinding.bgView.setBackgroundColor(it)
        }

        viewModel.recentlyUIGames.observe(this) {
            // Only an existing "recently played" row is replaced. No row is inserted, and an empty
            // list is ignored.
            if (it == null || it.list.isEmpty())
                return@observe
            val index = mAdapter.data.indexOfFirst {
                it.itemType == MainGameListType.ITEM_TYPE_RECENTLY.value
            }
            if (index != -1) {
                mAdapter.data[index] = it
                mAdapter.notifyItemChanged(index)
            }
        }
        viewModel.updateGameBannerData.observe(this) {
            if (it) {
                // Advances the banner when the view model signals new banner data.
                mAdapter.addCurrentPosition()
            }
        }

        viewModel.adList.observe(this) {
            try {
                var adIndex: Int? = null
                var typeListIndex: Int? = null
                var isHasTypeList = false
                // adIndex ends at the last ad row because the loop does not stop; typeListIndex is
                // the first list row with typeFlag "2".
                mAdapter.data.forEachIndexed { i, game2Vo ->
                    if (game2Vo.itemType == MainGameListType.ITEM_TYPE_AD.value) {
                        adIndex = i
                    }

                    // Only the first row with typeFlag "2" is recorded. Later matches are skipped
                    // by the isHasTypeList flag.
                    if (!isHasTypeList && game2Vo.itemType == MainGameListType.ITEM_TYPE_LIST.value && game2Vo.typeFlag == "2") {
                        typeListIndex = i
                        isHasTypeList = true
                    }
                }
                it?.let { vo ->
                    vo.adList?.run {
                        // A null or empty ad list changes nothing. Otherwise, the existing ad row
                        // is replaced. If there is none, a new row is inserted at typeListIndex +
                        // 1, for example at 5 when that row is at 4, or at 3 when no such row
                        // exists.
                        if (!this.isNullOrEmpty()) {
                            adIndex?.let { p ->
                                mAdapter.data[p] = vo
                                mAdapter.notifyItemChanged(p)
                            }?: kotlin.run {
                                // 这里如果是"游戏列表-轮播样式"，则放在它的前面
                                mAdapter.addData((typeListIndex?:2) + 1, vo)
                            }
                        }

                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModel.everyBodyPlayingGame.observe(this) {
            try {
                var index: Int? = null
                for (i in mAdapter.data.indices) {
                    if (mAdapter.data[i].itemType == MainGameListType.ITEM_TYPE_EVERY_BODY_PLAYING.value) {
                        index = i
                        break
                    }
                }
                index?.let { p ->
                    mAdapter.data[p] = it
                    mAdapter.notifyItemChanged(p)
                } ?: kotlin.run {
                    // Without an existing row, the data is inserted just before the last row. For
                    // example, with 8 rows it goes in at index 7.
                    mAdapter.addData(mAdapter.data.size - 1, it)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        //收到的启动游戏的消息
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).START_GAME().observe(this) {
            // 保存到最近游玩记录数据库中
            val localGame = GameVo.obtain(
                it?.id ?: 0,
                it?.name,
                System.currentTimeMillis().toString(),
                it?.icon,
                null,
                packageName = it?.packageName,
                launchType = LaunchType.LOCAL_GAME.value
            )
            // Broadcast launches are recorded as LOCAL_GAME with no cloud id. A null payload is
            // stored with id 0 and null fields.
            viewModel.recordLocalGame(localGame)
        }

        // 启动云游戏
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_PLAY_CLOUD_GAME()
            .observe(
                this@GameFragment2, Observer<GameVo> { game ->
                    // 判断下是否登录
                    if (UserInfoUtils.isLogin()) {
                        // A game without a cloud id is treated as removed. The user gets a long
                        // toast and the game is dropped from the list, and no launch follows.
                        if (game.gameCloudId == null) {
                            ToastUtil.toastWithLongTime(ResourceUtils.getString(R.string.game_remove_off_tip))
                            // 移除下架的游戏
                            viewModel.removeGame(game.id.toString())
                            return@Observer
                        }
                        RouterHelper.Game.jump2CloudGame(game.gameCloudId ?: 0, game.name, game.icon)
                        //游戏中心UI的启动游戏
                        val localGame = GameVo.obtain(
                            game.id?:0L,
                            game.name,
                            System.currentTimeMillis().toString(),
                            game.icon,
                            null,
                            packageName = game.packageName,
                            launchType = LaunchType.CLOUD_GAME.value,
                            gameCloudId = game.gameCloudId ?: 0
                        )
                        // Unlike the local-launch records, this call passes true as its second
                        // argument.
                        viewModel.recordLocalGame(localGame, true)
                        // 启动游戏记录
                        game.id?.let {
                            // Both launch-record calls need a non-null game id and a resolved
                            // GameRecordService.
                            startGameViewModel?.startGameRecord(
                                it, LaunchType.CLOUD_GAME.value
                            )
                            startGameViewModel?.markLaunchGame(it)
                        }
                    } else {
                        // When the user is not logged in, nothing is launched or recorded. Only
                        // the login check runs, with an empty callback.
                        view?.checkLogin {
                        }
                    }
                }
            )
    }
}
