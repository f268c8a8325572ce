/*
 * Binds the rows of a multi-type game home list: a one-page banner pager, game lists in vertical,
 * horizontal or horizontal-video styles, a four-column recommendation grid, a recently played
 * strip and an advert carousel. init maps each MainGameListType value to a layout, and convert
 * picks a branch by the holder's view type, binds the Game2Vo through data binding and wires
 * clicks to router jumps, app launches or bus posts. Video rows share one Game2HorVideoListAdapter
 * whose showPlayMap holds play state per position; playVideo picks the most visible item after a
 * scroll and starts it after a delay, and hVideoReset marks every playing entry paused first. The
 * host drives the banner through bannerPlay, bannerPause, bannerReset, addCurrentPosition and
 * setBannerViewBg, which act on the fragment and background view saved by the last banner bind, so
 * they do nothing before that row is bound.
 */
package com.zx.box.game.adapter

import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.box.module_event.BoxBusCommonEventISubject
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.adapter.AdvertBannerAdapter
import com.zx.box.common.banner.RoundIndicator
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.LaunchType
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.getLifecycleOwner
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.GameVideoView
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemBannerListBinding
import com.zx.box.game.databinding.GameLayoutGameAdBinding
import com.zx.box.game.databinding.GameLayoutGameListBinding
import com.zx.box.game.databinding.GameLayoutGameRecentlyListBinding
import com.zx.box.game.databinding.GameLayoutGameRecomendListBinding
import com.zx.box.game.ui.fragment.GameBannerFragment
import com.zx.box.game.vo.Game2Vo
import com.zx.box.game.vo.GameAdVo
import com.zx.box.game.vo.MainGameListType
import com.zx.box.router.BoxRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * The constructor values are copied into fields in init. The banner's FragmentStateAdapter needs
 * childFragmentManager and lifeCycle, and the banner row is left unbound if either is null.
 */
class Game2Adapter(childFragmentManager: FragmentManager, lifeCycle: Lifecycle, callback: ((String) -> Unit)? = null) :
    BaseMultiItemQuickAdapter<Game2Vo, BaseViewHolder>() {

    /**
     * Receives the cover image of the banner item being shown, or an empty string when it has
     * none, each time the banner pager creates its fragment.
     */
    private var callback: ((String) -> Unit)? = null

    /**
     * Position of the last video chosen by playVideo. init sets it to -1 so that the first scroll
     * never matches it.
     */
    private var lastVideoPlayItemPosition = 0

    /**
     * The pending delayed-play job. Each playVideo call cancels the previous one, so only the
     * latest choice of video starts.
     */
    private var mJob: Job? = null

    /**
     * Lets the host react after a recently played local game has been opened.
     */
    interface OpenAppListener {
        fun onStartSuccess(recentlyGame: GameVo)
    }

    private var openAppListener: OpenAppListener? = null

    /**
     * The banner fragment created most recently, used by the bannerPlay, bannerPause and
     * bannerReset controls.
     */
    private var fragment: GameBannerFragment? = null

    /**
     * Index into the banner item's list that picks which entry the pager shows. init sets it to
     * -1, and binding resets any out-of-range value to 0.
     */
    private var currentPage = 0

    /**
     * Background view of the bound banner row, tinted by setBannerViewBg.
     */
    private var bgView: View? = null

    private var childFragmentManager: FragmentManager? = null
    private var lifeCycle: Lifecycle? = null

    /**
     * Looked up through the router by path. It stays null when the result isn't a
     * GameRecordService, and then the launch recording steps are skipped.
     */
    private val startGameViewModel: GameRecordService? =
        BoxRouter.navigation("/game_module/service/game_record") as? GameRecordService

    /**
     * Moves the banner to the next entry on the next bind. With a three-entry list, 2 becomes 3,
     * and the bind's range check wraps it back to 0.
     */
    fun addCurrentPosition() {
        currentPage++
    }

    fun bannerPause() {
        fragment?.pause()
    }

    /**
     * The banner video is started only when the current network is Wi-Fi; on any other network
     * this does nothing.
     */
    fun bannerPlay() {
        if (ConnectivityManager.get(context).getNetworkStatus().type == ConnectivityManager.NetworkType.TYPE_WIFI) {
            fragment?.play()
        }
    }

    fun bannerReset() {
        fragment?.reset()
    }

    /**
     * Walks indices 0 through the map's size inclusive. Each entry whose isVideoPause is false is
     * set to paused, and if its player view is a GameVideoView, its playback position is saved
     * into seekSec. The view itself is not paused here.
     */
    fun hVideoReset() {
        if (game2HorVideoListAdapter != null) {
            var i = 0
            val count = game2HorVideoListAdapter?.showPlayMap?.size ?: 0
            while (i <= count) {
                if ((game2HorVideoListAdapter?.showPlayMap?.get(i) != null) && (game2HorVideoListAdapter?.showPlayMap?.get(
                        i
                    ) as Game2HorVideoListAdapter.VideoPlayVo).isVideoPause.get() == false
                ) {
                    (game2HorVideoListAdapter?.showPlayMap?.get(i) as Game2HorVideoListAdapter.VideoPlayVo).isVideoPause.set(
                        true
                    )
                    // getViewByPosition can return null or another view type for an item that is
                    // not laid out, so the seek position is read only from a real GameVideoView.
                    if (game2HorVideoListAdapter?.getViewByPosition(i, R.id.video_player) is GameVideoView) {
                        game2HorVideoListAdapter?.showPlayMap?.get(i)?.seekSec =
                            (game2HorVideoListAdapter?.getViewByPosition(
                                i,
                                R.id.video_player
                            ) as GameVideoView).getCurrentPositionWhenPlaying()
                    }
                }
                i++
            }
        }
    }

    /**
     * Any exception from setting the colour is printed and swallowed. Calls made before a banner
     * bind do nothing, because bgView is still null.
     */
    fun setBannerViewBg(@ColorInt color: Int) {
        try {
            bgView?.setBackgroundColor(color)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOpenAppListener(listener: OpenAppListener) {
        this.openAppListener = listener
    }

    /**
     * Used to start the video in a given row view without scrolling. isScroll is false, so the
     * same item is replayed even if it was chosen last time, and the wait is 1000 ms.
     */
    fun setVideoPlayItem(view: View?) {
        if (view == null) {
            return
        }
        try {
            val rowRecyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            if (rowRecyclerView.getLayoutManager() is LinearLayoutManager && rowRecyclerView.getAdapter() is Game2HorVideoListAdapter) {
                val layoutManager = rowRecyclerView.getLayoutManager() as LinearLayoutManager
                val mAdapter = rowRecyclerView.getAdapter() as Game2HorVideoListAdapter
                playVideo(rowRecyclerView, layoutManager, mAdapter, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A NameNotFoundException from the package lookup means the package is not installed. A null
     * package name skips the lookup and counts as installed.
     */
    private fun checkIfPackageInstall(packageName: String?): Boolean {
        val packageManager: PackageManager = context.packageManager
        var installed = true
        try {
            if (packageName != null) {
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }

    /**
     * Picks the visible item with the widest on-screen width. For example, visible positions 2..4
     * with visible widths 120, 600 and 300 give position 3. It centres that item, stores its Wi-Fi
     * flag, and then after a delay pauses the other videos and plays the chosen one.
     */
    fun playVideo(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        mAdapter: Game2HorVideoListAdapter,
        isScroll: Boolean = true,
    ) {
        try {
            val firstPosition: Int = layoutManager.findFirstVisibleItemPosition()
            val lastPosition: Int = layoutManager.findLastVisibleItemPosition()
            // findFirstVisibleItemPosition returns a negative value (NO_POSITION) when nothing is
            // laid out, so there is nothing to play.
            if (firstPosition < 0) {
                return
            }
            var position = -1
            var maxW = 0
            for (i in firstPosition..lastPosition) {
                val child: View? = layoutManager.findViewByPosition(i)
                val visibleRect = Rect()
                child?.let { itemView ->
                    itemView.getGlobalVisibleRect(visibleRect)
                    if (visibleRect.width() > maxW) {
                        maxW = visibleRect.width()
                        position = i
                    }
                }
            }
            // Clamps the pick to the adapter's data range. If no child was measurable, the pick
            // falls back to 0.
            if (position < 0) {
                position = 0
            } else if (position >= mAdapter.data.size) {
                position = mAdapter.data.size - 1
            }
            // The layout manager on video rows overrides smoothScrollToPosition to centre the
            // target, so this also snaps the chosen card to the middle.
            recyclerView.smoothScrollToPosition(position)
            // After a scroll that settles on the same item, the card is still re-centred, but
            // playback is not restarted.
            if (isScroll && lastVideoPlayItemPosition == position) return
            lastVideoPlayItemPosition = position
            // The Wi-Fi flag is written into the chosen item's play state before the delay, and
            // the delayed block reads it back to decide how the video plays.
            val networkType = ConnectivityManager.get(context).getNetworkStatus().type
            if (networkType === ConnectivityManager.NetworkType.TYPE_WIFI) {
                mAdapter.showPlayMap.get(position)?.also {
                    it.isWifi?.set(true)
                }
            } else {
                mAdapter.showPlayMap.get(position)?.also {
                    it.isWifi?.set(false)
                }
            }
            // Cancelling the old job first stops an earlier delayed start from playing a stale
            // position after a newer scroll.
            mJob?.cancel()
            scopeIo { job ->
                mJob = job
                // Waits 500 ms after a scroll, or 1000 ms for a direct setVideoPlayItem call,
                // before playing.
                delay(if (isScroll) 500L else 1000L)
                scope {
                    // start the most visible video once scrolling has settled
                    hVideoReset()
                    val playVo = mAdapter.showPlayMap.get(position)
                    val videoView = mAdapter.getViewByPosition(position, R.id.video_player)
                    // The item may have been scrolled off or recycled during the delay, so the
                    // play happens only when both its state and its GameVideoView still exist.
                    if (playVo != null && videoView is GameVideoView) {
                        videoView.play(true, playVo.isWifi?.get() == true, true)
                        playVo.isVideoPause.set(false)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure cancels the pending play so that a half-set-up start never runs.
            mJob?.cancel()
            e.printStackTrace()
        }
    }

    /**
     * Created lazily by the first horizontal-video row and then reused by every later such row, so
     * hVideoReset and the play logic always act on this single instance.
     */
    private var game2HorVideoListAdapter: Game2HorVideoListAdapter? = null

    init {
        this.callback = callback
        // These -1 values replace the 0 initializers. For lastVideoPlayItemPosition, a first
        // scroll to item 0 still plays; for currentPage, the first banner bind resets the value to
        // 0.
        lastVideoPlayItemPosition = -1
        currentPage = -1
        this.childFragmentManager = childFragmentManager
        this.lifeCycle = lifeCycle
        // Each MainGameListType value is registered with the layout that the matching convert
        // branch binds.
        addItemType(MainGameListType.ITEM_TYPE_BANNER.value, R.layout.game_item_banner_list)
        addItemType(MainGameListType.ITEM_TYPE_LIST.value, R.layout.game_layout_game_list)
        addItemType(
            MainGameListType.ITEM_TYPE_EVERY_BODY_PLAYING.value,
            R.layout.game_layout_game_recomend_list,
        )
        addItemType(MainGameListType.ITEM_TYPE_RECENTLY.value, R.layout.game_layout_game_recently_list)
        addItemType(MainGameListType.ITEM_TYPE_AD.value, R.layout.game_layout_game_ad)
    }

    override fun convert(holder: BaseViewHolder, item: Game2Vo) {
        // These view types must match the values registered with addItemType in init, or the row
        // is never bound.
        when (holder.itemViewType) {
            MainGameListType.ITEM_TYPE_BANNER.value -> {
                val binding = DataBindingUtil.bind<GameItemBannerListBinding>(holder.itemView)
                // Without a fragment manager and lifecycle the pager adapter can't be built, so
                // the banner row is left as it is.
                if (childFragmentManager == null || lifeCycle == null) {
                    return
                }
                if (item.list.isNotEmpty()) {
                    bgView = binding?.viewBg
                    // Wraps currentPage to 0 when it is still -1 or has run past the list end
                    // after addCurrentPosition.
                    if (currentPage < 0 || currentPage >= item.list.size) {
                        currentPage = 0
                    }
                    // User swiping is disabled, and the pager holds one page whose content is
                    // chosen by currentPage.
                    binding?.vpBanner?.isUserInputEnabled = false
                    binding?.vpBanner?.adapter = object :
                        FragmentStateAdapter(childFragmentManager!!, lifeCycle!!) {

                        // Ignores the pager position and builds the fragment for
                        // item.list[currentPage]. It reports that entry's cover to callback and
                        // keeps the fragment for the banner controls; if newInstance yields null,
                        // an empty Fragment is returned.
                        override fun createFragment(position: Int): Fragment {
                            callback?.invoke(item.list[currentPage].coverImg ?: "")
                            fragment =
                                GameBannerFragment.newInstance(item.list[currentPage])
                            fragment?.setOnStartPlayListener {
                                // the banner video takes over, so pause the horizontal videos
                                hVideoReset()
                            }
                            return fragment ?: Fragment()
                        }

                        override fun getItemCount() = 1

                    }
                }
                binding?.executePendingBindings()
            }
            MainGameListType.ITEM_TYPE_LIST.value -> {
                val binding = DataBindingUtil.bind<GameLayoutGameListBinding>(holder.itemView)
                // Reports a click event with the row's typeFlag as the module id. The jump to the
                // "more" list happens only when typeFlag is non-empty, with an empty title when
                // the title is null.
                binding?.btnMore?.setOnClickListener {
                    BuryPointUtils.run {
                        this@Game2Adapter.reportBuryPoint(
                            "A01",
                            "A0120",
                            expand = this@Game2Adapter.buildReportParams(modularId = item.typeFlag)
                        )
                    }
                    if (!item.typeFlag.isNullOrEmpty()) {
                        RouterHelper.Game.jump2GameMore(item.typeFlag!!, item.title ?: "")
                    }
                }
                when (item.templateStyle) {
                    Game2Vo.RECOMMENDED_TYPE_STYLE_V_LIST -> {
                        binding?.recyclerView?.run {
                            layoutManager =
                                LinearLayoutManager(holder.itemView.context)
                            val mAdapter = Game2ListAdapter()
                            mAdapter.setOnItemClickListener { adapter1, _, position ->
                                val data = adapter1.data[position] as GameVo
                                // A game with a null id opens the detail page for id 0.
                                RouterHelper.Game.jump2GameDetail(data.id ?: 0)
                            }
                            adapter = mAdapter
                        }
                    }

                    Game2Vo.RECOMMENDED_TYPE_STYLE_H_LIST -> {
                        binding?.recyclerView?.run {
                            val linearLayoutManager =
                                LinearLayoutManager(holder.itemView.context)
                            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                            layoutManager = linearLayoutManager
                            val mAdapter = Game2HorListAdapter()
                            mAdapter.setOnItemClickListener { adapter1, _, position ->
                                val data = adapter1.data[position] as GameVo
                                RouterHelper.Game.jump2GameDetail(data.id ?: 0)
                            }
                            adapter = mAdapter
                        }
                    }

                    Game2Vo.RECOMMENDED_TYPE_STYLE_H_VIDEO -> {
                        binding?.recyclerView?.run {
                            // The video row's background is set to transparent.
                            setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                            val game2HorizontalLayoutManager =
                                object : LinearLayoutManager(
                                    holder.itemView.context
                                ) {
                                    // scroll the target item to the center of the list
                                    override fun smoothScrollToPosition(
                                        recyclerView: RecyclerView,
                                        state: RecyclerView.State?,
                                        position: Int
                                    ) {
                                        // Overrides the scroll distance so that the target's
                                        // centre lands on the list's centre, whatever the snap
                                        // preference.
                                        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                                            override fun calculateDtToFit(
                                                viewStart: Int,
                                                viewEnd: Int,
                                                boxStart: Int,
                                                boxEnd: Int,
                                                snapPreference: Int
                                            ): Int {
                                                // For example, a box from 0 to 1000 and a view from
                                                // 700 to 900 give 500 − 800 = −300, so the view
                                                // shifts 300 px toward the start and its centre
                                                // lands at 500.
                                                return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
                                            }
                                        }
                                        smoothScroller.targetPosition = position
                                        startSmoothScroll(smoothScroller)
                                    }
                                }
                            game2HorizontalLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                            layoutManager = game2HorizontalLayoutManager
                            if (game2HorVideoListAdapter == null) {
                                game2HorVideoListAdapter = Game2HorVideoListAdapter()
                                game2HorVideoListAdapter?.run {
                                    // Only the play button is registered as a child click, so the
                                    // child-click listener below handles only that view.
                                    addChildClickViewIds(R.id.iv_banner_video_play)
                                    setOnItemClickListener { adapter1, _, position ->
                                        val data = adapter1.data[position] as GameVo
                                        RouterHelper.Game.jump2GameDetail(data.id ?: 0)
                                    }
                                    setOnItemChildClickListener { adapter1, view, position ->
                                        if (view.id == R.id.iv_banner_video_play) {
                                            // Toggles playback. A paused item first has every
                                            // other playing entry marked paused, then plays with
                                            // the Wi-Fi flag forced true and is marked playing. A
                                            // playing item pauses its view and is marked paused.
                                            if ((game2HorVideoListAdapter?.showPlayMap?.get(position) as Game2HorVideoListAdapter.VideoPlayVo).isVideoPause.get()) {
                                                hVideoReset()
                                                (adapter1.getViewByPosition(
                                                    position,
                                                    R.id.video_player
                                                ) as GameVideoView).play(
                                                    true,
                                                    true, true
                                                )
                                                (game2HorVideoListAdapter?.showPlayMap?.get(position) as Game2HorVideoListAdapter.VideoPlayVo).isVideoPause.set(
                                                    false
                                                )
                                            } else {
                                                (adapter1.getViewByPosition(
                                                    position,
                                                    R.id.video_player
                                                ) as GameVideoView).onVideoPause()
                                                (game2HorVideoListAdapter?.showPlayMap?.get(position) as Game2HorVideoListAdapter.VideoPlayVo).isVideoPause.set(
                                                    true
                                                )
                                            }
                                        }
                                    }

                                }
                            }
                            // Registers a scroll listener on this row's list each time the row is
                            // bound.
                            adapter = game2HorVideoListAdapter
                            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                    // play the most visible video when the list stops scrolling
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        // Reads the manager and adapter at the moment scrolling
                                        // stops, and calls playVideo only if they are still the
                                        // video-row types.
                                        val manager = this@run.layoutManager
                                        val videoAdapter = this@run.adapter
                                        if (manager is LinearLayoutManager && videoAdapter is Game2HorVideoListAdapter) {
                                            playVideo(this@run, manager, videoAdapter)
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
                // Setting the item after the child adapter is attached lets the layout's bindings
                // fill that adapter with the row's games.
                binding?.item = item
                binding?.executePendingBindings()
            }

            MainGameListType.ITEM_TYPE_EVERY_BODY_PLAYING.value -> {
                val binding = DataBindingUtil.bind<GameLayoutGameRecomendListBinding>(holder.itemView)
                binding?.rcyRecomend?.run {
                    // Recommended games are laid out in a grid of four columns.
                    layoutManager = GridLayoutManager(context, 4)
                    val mAdapter = RecommendGameAdapter()
                    mAdapter.setOnItemClickListener { adapter1, _, position ->
                        val data = adapter1.data[position] as GameVo
                        RouterHelper.Game.jump2GameDetail(data.id ?: 0)
                    }
                    adapter = mAdapter
                }
                binding?.item = item
                binding?.executePendingBindings()
            }

            MainGameListType.ITEM_TYPE_RECENTLY.value -> {
                val binding = DataBindingUtil.bind<GameLayoutGameRecentlyListBinding>(holder.itemView)
                binding?.rcyRecently?.run {
                    //设置布局管理器
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    val mAdapter = RecentlyGameAdapter()
                    mAdapter.setOnItemClickListener { adapter1, _, position ->
                        val data = adapter1.data[position] as GameVo
                        val launchType = data.launchType
                        // A local game that is installed is opened directly, the listener is told,
                        // and, when the game has an id, its launch is recorded and marked as the
                        // latest. A local game that is not installed opens its detail page. Any
                        // other launch type is posted on the bus as a cloud-game play request.
                        if (launchType == LaunchType.LOCAL_GAME.value) {
                            if (checkIfPackageInstall(data.packageName)) {
                                // The package check treats a null package name as installed, so
                                // openApp can receive null here.
                                PackageUtil.openApp(mAdapter.context, data.packageName)
                                openAppListener?.onStartSuccess(data)
                                data.id?.let {
                                    // 启动游戏记录游戏启动时间
                                    startGameViewModel?.startGameRecord(
                                        it,
                                        LaunchType.LOCAL_GAME.value
                                    )
                                    // 先保存最近一次点击启动的游戏
                                    startGameViewModel?.markLaunchGame(it)
                                }
                            } else {
                                // With no id there is nowhere to navigate, so the click does
                                // nothing.
                                data.id?.let {
                                    RouterHelper.Game.jump2GameDetail(it)
                                }
                            }
                        } else {
                            // The game is sent as a cloud-game play event for whichever subscriber
                            // handles that bus subject.
                            BoxBus.get()
                                .of(BoxBusCommonEventISubject::class.java)
                                .COMMON_PLAY_CLOUD_GAME()
                                .post(data)
                        }
                    }
                    adapter = mAdapter
                }
                binding?.item = item
                binding?.executePendingBindings()
            }

            MainGameListType.ITEM_TYPE_AD.value -> {
                val binding = DataBindingUtil.bind<GameLayoutGameAdBinding>(holder.itemView)
                // Rows with the advert view type are expected to be GameAdVo; any other item here
                // makes the cast throw.
                binding?.item = item as GameAdVo
                // Ties the carousel's auto-play to the lifecycle owner found from the row view.
                binding?.banner?.addBannerLifecycleObserver(holder.itemView.getLifecycleOwner())
                binding?.banner?.setAdapter(AdvertBannerAdapter((item as GameAdVo).adList))
                binding?.banner?.setIndicator(RoundIndicator(context))
                // Only AdvertBannerVo entries open their jump link; any other data is ignored.
                binding?.banner?.setOnBannerListener { data, position ->
                    (data as? AdvertBannerVo)?.let { bean ->
                        JumpLinkUtils.jump(
                            holder.itemView.context,
                            JumpLinkVo(bean)
                        )
                    }
                }
                binding?.executePendingBindings()
            }
        }
    }
}
