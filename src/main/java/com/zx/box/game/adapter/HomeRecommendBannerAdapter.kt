/*
 * Feeds a looping banner with two page kinds: items whose jumpType is 2 get an activity layout,
 * and the rest get a game page backed by a GameVideoView cached by adapter position.
 * startPlayVideo releases every cached player, then posts a delayed runnable for the player at the
 * given position. That runnable starts muted playback once, sets videoPlaying, and checks again
 * one second later. pauseVideo and destroyVideo cancel any pending start and release the cached
 * players; destroyVideo also releases all GSY videos if one had started. The handler runs on the
 * main looper, and videoPlaying is the shared flag that blocks repeated starts.
 */
package com.zx.box.game.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.youth.banner.adapter.BannerAdapter
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.GameVideoView
import com.zx.box.game.R
import com.zx.box.game.adapter.viewHolder.HomeBannerActiveViewHolder
import com.zx.box.game.adapter.viewHolder.HomeRecommendBannerViewHolder
import com.zx.box.game.databinding.HomeGameActiveBannerBinding
import com.zx.box.game.databinding.HomeGameBannerBinding
import com.zx.box.game.ext.setImageView
import com.zx.box.game.ui.fragment.GameBannerFragment
import com.zx.box.game.vo.BannerVo
import com.zx.box.game.vo.RecommendBannerVo
import kotlinx.coroutines.delay

class HomeRecommendBannerAdapter(private val dataList: ArrayList<RecommendBannerVo>) :
    BannerAdapter<RecommendBannerVo, RecyclerView.ViewHolder>(dataList) {

    companion object {
        private const val BANNER_KEY_GAME = 1
        private const val BANNER_KEY_ACTIVE = 2
    }

    /**
     * Set by playRunnable and cleared by the release paths. While it is true, a posted
     * playRunnable returns at once, so a new start needs a release first.
     */
    var videoPlaying = false
    private var listener: GameBannerFragment.OnStartPlayListener? = null

    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Reads cacheBannerData when it runs, not when it is posted, so the last playVideo call before
     * it fires decides which player starts.
     */
    private val playRunnable = Runnable {
        cacheBannerData?.let { bannerData ->

            if (videoPlaying) {
                return@Runnable
            }

            listener?.play()

            bannerData.gameVideoView?.mutePlay(true, true, true)
            videoPlaying = true

            // Retry once after a second in case playback did not start
            bannerData.scopeIo {
                delay(1000)
                scope {
                    if (videoPlaying) {
                        val gameVideo = bannerData.gameVideoView
                        if (gameVideo != null) {
                            if (!gameVideo.isInPlayingState) {
                                bannerData.gameVideoView?.mutePlay(true, true, true)
                            }
                        }
                    }
                }
            }
        }
    }

    // banner当前位置缓存数据
    private var cacheBannerData: BannerVo? = null
    /**
     * Keyed by the position passed to onBindView, so each banner page keeps one player across
     * rebinds. Entries stay in the map after release, and getVideoPlay reuses them.
     */
    private val cacheVideoBanner = mutableMapOf<Int, BannerVo>()

    override fun getItemViewType(position: Int): Int {
        // Positions are offset by one; with 3 items, position 4 maps to index 0, and position 0
        // maps to the last index. dataList must
        // not be empty here, since the remainder by zero throws.
        val realIdx = (position - 1 + dataList.size) % dataList.size
        // With a non-empty list, realIdx is always in range; the check only falls back to the game
        // layout.
        if (realIdx in dataList.indices) {
            if (dataList[realIdx].jumpType == 2) {
                return BANNER_KEY_ACTIVE
            }
        }
        return BANNER_KEY_GAME
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == BANNER_KEY_ACTIVE) {
            val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.home_game_active_banner, parent, false)
            // Forces the inflated page to fill the banner whatever size the layout root declares.
            view.layoutParams.width = MATCH_PARENT
            view.layoutParams.height = MATCH_PARENT
            return HomeBannerActiveViewHolder(HomeGameActiveBannerBinding.bind(view))
        }
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.home_game_banner, parent, false)
        view.layoutParams.width = MATCH_PARENT
        view.layoutParams.height = MATCH_PARENT
        return HomeRecommendBannerViewHolder(HomeGameBannerBinding.bind(view))
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        gameVo: RecommendBannerVo?,
        position: Int,
        size: Int
    ) {
        holder?.let {
            if (it is HomeBannerActiveViewHolder) {
                it.setData(gameVo)
                it.binding.executePendingBindings()
            }
            if (it is HomeRecommendBannerViewHolder && gameVo != null) {
                val video = getVideoPlay(position, gameVo) ?: return@let
                it.setData(video, gameVo) {}

                it.binding.executePendingBindings()
            }
        }
    }

    private fun getVideoPlay(position: Int, gameVo: RecommendBannerVo): BannerVo? {
        var bannerData = cacheVideoBanner[position]
        var gameVideoView = bannerData?.gameVideoView

        // A new player is built only when the position has no entry or its entry has no view. It
        // uses the application context rather than the parent's.
        if (bannerData == null || gameVideoView == null) {
            gameVideoView = GameVideoView(AppCore.appContext)
            gameVideoView.setImageView(gameVideoView.context, gameVo.image)
            val gameBId = gameVo.gameId
            val name = gameVo.game?.name ?: ""
            val url = gameVo.video

            gameVideoView.setUp(gameBId, name, url, true, "", gameVo.getPlayTagStr())
            gameVideoView.setCornerRadius(DensityUtil.dp2pxInt(dpValue = 15f), DensityUtil.dp2pxInt(dpValue = 15f))
            bannerData = BannerVo(0, 0, gameVideoView, gameVo.gameId, position)
            cacheVideoBanner[position] = bannerData
        }

        // Attached on every bind. When the player reaches the playing state, it seeks once per new
        // seekSec value. For example, seekSec 5000 with lastSeekToSec 0 seeks to 5000 and records
        // it, so later playing events skip the seek. Values of 1000 or less never seek.
        gameVideoView!!.setGSYStateUiListener { state ->
            if (state == GSYVideoView.CURRENT_STATE_PLAYING) {
                val seekSec = bannerData!!.seekSec
                if (seekSec > 1000 && bannerData!!.lastSeekToSec != seekSec) {
                    bannerData!!.lastSeekToSec = seekSec
                    gameVideoView!!.seekTo(seekSec)
                }
            }
        }
        return bannerData
    }


    private fun playVideo(bannerData: BannerVo) {
        cacheBannerData = bannerData
        // Delays the start by one second. Callers remove any earlier post first, so only the
        // latest request runs.
        mHandler.postDelayed(playRunnable, 1000L)
    }

    /**
     * Pauses and releases every cached player with release-on-audio-loss turned off. It then
     * clears videoPlaying so the next playRunnable can start.
     */
    private fun releaseIndex() {
        cacheVideoBanner.forEach {
            val video = cacheVideoBanner[it.key]
            video?.gameVideoView?.setReleaseWhenLossAudio(false)
            video?.gameVideoView?.onVideoPause()
            video?.gameVideoView?.release()
        }
        videoPlaying = false
    }

    fun destroyVideo() {
        // Cancels any pending start and releases cached views; the global release runs only once a video was started.
        mHandler.removeCallbacks(playRunnable)
        // Captured before releaseIndex, which resets videoPlaying.
        val wasPlaying = videoPlaying
        releaseIndex()
        if (!wasPlaying) {
            return
        }
        videoPlaying = false
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * playIndex is not read. Every cached player is paused and released, and nothing happens if no
     * video was started.
     */
    fun pauseVideo(playIndex: Int) {
        mHandler.removeCallbacks(playRunnable)
        if (!videoPlaying) {
            return
        }
        cacheVideoBanner.forEach {
            val video = cacheVideoBanner[it.key]
            video?.gameVideoView?.setReleaseWhenLossAudio(false)
            video?.gameVideoView?.onVideoPause()
            video?.gameVideoView?.release()
        }
        videoPlaying = false
    }


    fun setOnStartPlayListener(listener: GameBannerFragment.OnStartPlayListener) {
        this.listener = listener
    }

    /**
     * Releases all players first, so at most one is scheduled. If the position has no cached entry
     * yet because it was never bound, nothing is posted. Exceptions are printed and swallowed.
     */
    fun startPlayVideo(position: Int) {
        try {
            mHandler.removeCallbacks(playRunnable)
            releaseIndex()
            // Walks the map for the matching key, which gives the same result as a direct lookup
            // by position.
            cacheVideoBanner.forEach {
                if (it.key == position) {
                    val vo = cacheVideoBanner[it.key]
                    vo?.run {
                        playVideo(vo)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
