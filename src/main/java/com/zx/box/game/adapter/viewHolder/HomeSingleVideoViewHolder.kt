/*
 * Binds the first game of a home-feed entry into a video card and controls its playback and voice
 * toggle. setData fills the bindings, thumbnail and click handlers, and registers a state listener
 * that applies the stored voice flag one second after playback starts and resets volume status on
 * normal or pause. startPlayVideo and pauseVideo share the videoPlaying flag, so repeated calls
 * are ignored. Each releases the player first; starting hides the thumbnail and pausing shows it
 * again.
 */
package com.zx.box.game.adapter.viewHolder

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.utils.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.bean.GameVo
import com.zx.box.common.ext.load
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.game.R
import com.zx.box.game.databinding.GameHomeOrientationSingleVideoBinding
import com.zx.box.game.ext.setImageView
import com.zx.box.game.vo.NewGame2Vo
import kotlinx.coroutines.delay

class HomeSingleVideoViewHolder(private val binding: GameHomeOrientationSingleVideoBinding) : BaseViewHolder(binding.root) {

    /**
     * Set only by startPlayVideo and cleared only by pauseVideo; also read by the delayed retry.
     */
    private var videoPlaying = false

    val binding_2: GameHomeOrientationSingleVideoBinding
        get() = binding

    private fun getVoiceStatus() : Boolean {
        return MMKVUtils.getBool("key_game_video_voice", false)
    }
    private val mHandler : Handler = Handler(Looper.getMainLooper())
    /**
     * Passes the inverted stored flag, so a stored true calls initIcon(false), which shows the
     * start-voice icon and sets volume status true.
     */
    private val volumedRunnable = Runnable {
        initIcon(getVoiceStatus().not())
    }
    /**
     * Always makes the voice icon visible, undoing the GONE set by releaseVideo.
     */
    private fun initIcon(volumed: Boolean) {
        binding.ivVoice.visibility = View.VISIBLE
        if (volumed) {
            binding.ivVoice.setImageResource(R.drawable.game_ic_video_ban_voice)
            binding.videoPlayer.setVolumeStatus(false)
        } else {
            binding.ivVoice.setImageResource(R.drawable.game_ic_video_start_voice)
            binding.videoPlayer.setVolumeStatus(true)
        }
    }

    fun setData(item: NewGame2Vo) {
        binding.item = item
        // On an empty list gameItem is not reassigned, so it keeps whatever value the binding
        // already had.
        if (item.list.isNullOrEmpty()) return
        val gameVo = ObservableField<GameVo?>()
        gameVo.set(item.list?.get(0))
        gameVo.get()?.let { itemVo: GameVo? ->
            val listImg: String? = if (TextUtils.isEmpty(itemVo?.listImg)) {
                itemVo?.coverImg
            } else {
                itemVo?.listImg
            }
            val videoPlayer = binding.videoPlayer
            videoPlayer.setImageView(videoPlayer.context, listImg)
            videoPlayer.setUp(
                itemVo?.id ?: 0L, itemVo?.name ?: "",
                itemVo?.bannerVideoUrl, true, "", itemVo?.getPlayTagStr()
            )
            videoPlayer.setCornerRadius(
                DensityUtil.dp2pxInt(dpValue = 11f),
                DensityUtil.dp2pxInt(dpValue = 11f)
            )
            // Player UI states: 0 normal, 2 playing, 5 paused
            videoPlayer.setGSYStateUiListener {
                when (it) {
                    GSYVideoView.CURRENT_STATE_NORMAL -> {
                        mHandler.removeCallbacks(volumedRunnable)
                        // Cancels the pending voice update so it cannot fire after playback has
                        // returned to normal.
                        binding.videoPlayer.setVolumeStatus(false)
                    }
                    GSYVideoView.CURRENT_STATE_PLAYING -> {
                        mHandler.removeCallbacks(volumedRunnable)
                        // Removing before posting keeps at most one pending update, so repeated
                        // playing states restart the one-second wait.
                        mHandler.postDelayed(volumedRunnable, 1000L)
                    }
                    GSYVideoView.CURRENT_STATE_PAUSE -> {
                        mHandler.removeCallbacks(volumedRunnable)
                        binding.videoPlayer.setVolumeStatus(false)
                    }
                    else -> {}
                }
            }
            val padding = DensityUtil.dp2pxInt(dpValue = 10f)
            binding.thumbImg.setCornerRadius(padding, padding, 0, 0)
            binding.thumbImg.load(ImageUrl(listImg), binding.root.context)
            binding.ivSingleVideoBg.setOnClickListener {
                RouterHelper.Game.jump2GameDetail(itemVo?.id ?: 0L, isVideo = true)
            }
            binding.ivVoice.setOnClickListener {
                val voiceStatus = getVoiceStatus()
                // Stores the inverse but passes the old value: stored false becomes true and
                // initIcon(false) runs, giving the same result the runnable gives for a stored
                // true.
                MMKVUtils.setBool("key_game_video_voice", voiceStatus.not())
                initIcon(voiceStatus)
            }
        }
        binding.gameItem = gameVo
    }

    private fun releaseVideo() {
        // Turned off before pausing and releasing.
        binding.videoPlayer.setReleaseWhenLossAudio(false)
        binding.videoPlayer.onVideoPause()
        binding.videoPlayer.release()
        binding.ivVoice.visibility = View.GONE
        binding.thumbImg.visibility = View.VISIBLE
    }

    internal fun videoPlay() {
        // Chooses the mute or unmute start from the player's current volume status.
        if (binding.videoPlayer.getVolumedStatus()) {
            binding.videoPlayer.mutePlay(true, true, true)
        } else {
            binding.videoPlayer.unMutePlay(true, true, true)
        }
    }

    fun pauseVideo() {
        if (!videoPlaying) {
            return
        }
        releaseVideo()
        videoPlaying = false
    }

    fun startPlayVideo() {
        if (videoPlaying) {
            return
        }
        releaseVideo()
        videoPlay()
        videoPlaying = true
        binding.thumbImg.visibility = View.GONE
        // Waits one second, then retries only if the card was not paused meanwhile and the player
        // is still not playing.
        scopeIo {
            delay(1000L)
            scope {
                if (videoPlaying) {
                    if (!binding.videoPlayer.isInPlayingState) {
                        videoPlay()
                    }
                }
            }
        }
    }
}
