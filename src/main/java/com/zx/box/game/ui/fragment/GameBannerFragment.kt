/*
 * Plays one game's banner video inside a card with a cover image; tapping the card opens the game
 * detail page with auto-download. The GameVo comes from the arguments written by newInstance, and
 * initView binds it with two observable flags, videoPause and isWifi, that the layout reads.
 * onResume sets the flags from the network type and, after 500 ms, plays only on Wi-Fi; onPause
 * pauses, and connectivity events either replay or update the pause flag. play, pause and reset
 * share isReset, isVideoPause and seekSec, which decide whether play starts fresh or resumes at
 * the saved position.
 */
package com.zx.box.game.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.box.module_event.BoxBusNetworkConnectivityEventISubject
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.connectivity.NetworkStatus
import com.zx.box.game.R
import com.zx.box.game.databinding.GameFragmentBannerBinding
import com.zx.box.game.ext.setImageView

import kotlinx.coroutines.delay

class GameBannerFragment : BaseFragment<GameFragmentBannerBinding>() {

    private var game = ObservableField<GameVo>()
    private var videoPause = ObservableBoolean(false)
    private var isWifi = ObservableBoolean(true)
    /**
     * Set by pause and onPause and cleared by play and onResume; it makes repeated pause calls do
     * nothing.
     */
    private var isVideoPause = false
    /**
     * Stays true until the first play and is set again by reset; while it is true, play starts
     * from the beginning and pause does not save a position.
     */
    private var isReset = true


    override fun setLayout() = R.layout.game_fragment_banner

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.item = game
        mBinding.videoPause = videoPause
        mBinding.isWifi = isWifi
        game.set(arguments?.getParcelable("game"))
        game.get()?.apply {
            // The list image is used first, and coverImg is the fallback when it is null.
            var cover = listImg
            if (cover == null) {//没有列表图时使用封面图
                cover = coverImg
            }
            mBinding.videoPlayer.run {
                setGSYStateUiListener{
                    when(it){
                        GSYVideoView.CURRENT_STATE_PLAYING ->{
                            //等待播放后 seek 视频
                            if (seekSec > 1000 && lastSeekToSec != seekSec) {
                                // The seek happens only for a saved position above 1000 that has
                                // not already been applied. For example, with seekSec at 5000 the
                                // first PLAYING callback seeks, and later callbacks skip the seek
                                // while the value stays 5000.
                                lastSeekToSec = seekSec
                                mBinding.videoPlayer.seekTo(seekSec)
                            }
                        }
                    }
                }
                setImageView(context, cover)
                // A null id becomes 0 and a null name becomes an empty string before they go to
                // the player.
                setUp(this@apply.id ?: 0L, name ?: "", bannerVideoUrl, true, "", getPlayTagStr())
                setCornerRadius(DensityUtil.dp2pxInt(15f), DensityUtil.dp2pxInt(15f))
            }


            mBinding.bannerContainer.setOnClickListener {
                RouterHelper.Game.jump2GameDetail(id ?: 0L, autoDownload = true)
            }
        }

    }


    fun getGame() = game

    /**
     * The binding keeps the object assigned in initView, so replacing the field afterwards does
     * not change what the layout shows.
     */
    fun setGame(game: ObservableField<GameVo>) {
        this.game = game
    }


    fun getVideoPause() = videoPause

    fun setVideoPause(videoPause: ObservableBoolean) {
        this.videoPause = videoPause
    }

    fun isWifi() = isWifi

    fun setWifi(isWifi: ObservableBoolean) {
        this.isWifi = isWifi
    }


    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }


    override fun onPause() {
        super.onPause()
        // pause runs before the flag is set, because pause returns early once isVideoPause is
        // already true.
        pause()
        isVideoPause = true

    }

    override fun onResume() {
        super.onResume()
        isVideoPause = false
        // On any network other than Wi-Fi, the layout shows the paused state with isWifi false,
        // and nothing starts playing here.
        val netType = ConnectivityManager.get(context).networkStatus.type
        if (netType == ConnectivityManager.NetworkType.TYPE_WIFI) {
            videoPause.set(false)
            isWifi.set(true)
        } else {
            videoPause.set(true)
            isWifi.set(false)
        }

        // The network is checked again after the 500 ms wait, and play runs in the scope block
        // rather than in the IO one.
        scopeIo {
            delay(500)
            if (ConnectivityManager.get(context).isWifi) {
                scope { play() }
            }
        }


    }

    private var seekSec: Long = 0
    private var lastSeekToSec: Long = 0

    fun pause() {
        if (isVideoPause) {
            return
        }
        isVideoPause = true
        mBinding.videoPlayer.onVideoPause()
        videoPause.set(true)

        if (isReset) {
            return
        }
        // The position is saved only after the video has played since the last reset, so the next
        // play resumes from it.
        seekSec = mBinding.videoPlayer.currentPositionWhenPlaying

    }

    /**
     * The listener is told first. The first play after a reset starts the player with
     * isIgnoreNetwork passed through; later calls seek to seekSec and resume.
     */
    fun play(isIgnoreNetwork: Boolean = false) {
        isVideoPause = false
        listener?.play()
        if (isReset) {
            mBinding.videoPlayer.play(true, isIgnoreNetwork, true)
            isReset = false
        } else {
            mBinding.videoPlayer.apply {
                setSeekTo(seekSec)
                onVideoResume()
            }
        }
        videoPause.set(false)

    }

    /**
     * Reset marks the next play as a fresh start. If the video is not already paused, it saves the
     * current position and shows the paused state.
     */
    fun reset() {
        if (isReset) {
            return
        }
        isReset = true
        if (isVideoPause) {
            return
        }
        seekSec = mBinding.videoPlayer.currentPositionWhenPlaying
        videoPause.set(true)
    }

    override fun setEvent() {
        super.setEvent()
        BoxBus.get()
            .of(BoxBusNetworkConnectivityEventISubject::class.java)
            .CONNECTIVITY_EVENT()
            .observe(this) { status: NetworkStatus ->
                if (status.type == ConnectivityManager.NetworkType.TYPE_WIFI) {
                    // A Wi-Fi event starts playback only while the fragment is resumed.
                    if (isResumed) {
                        play()
                    }
                } else {
                    // Off Wi-Fi, the play state is shown only when the shared manager is playing
                    // and its tag matches this player's tag.
                    if (GSYVideoManager.instance().isPlaying && GSYVideoManager.instance().playTag == mBinding.videoPlayer.playTag) {
                        videoPause.set(false)
                    } else {
                        videoPause.set(true)
                    }

                }
            }
        mBinding.ivBannerVideoPlay.setOnClickListener {
            // The button plays with isIgnoreNetwork true when paused, so a user tap can start
            // playback off Wi-Fi.
            if (videoPause.get()) {
                play(true)
            } else {
                pause()
            }
        }

    }

    private var listener: OnStartPlayListener? = null
    fun setOnStartPlayListener(listener: OnStartPlayListener) {
        this.listener = listener
    }

    fun interface OnStartPlayListener {
        fun play()
    }

    companion object {

        /**
         * The game is stored under the key "game", which initView reads back.
         */
        fun newInstance(game: GameVo): GameBannerFragment {
            val fragment = GameBannerFragment()
            val bundle = Bundle().apply {
                putParcelable("game", game)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
