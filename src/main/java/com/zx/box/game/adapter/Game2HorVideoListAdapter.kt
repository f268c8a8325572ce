/*
 * Binds each GameVo to a row with an image, a video player and a click target that opens the
 * game's detail page. Each row's playback state lives in a VideoPlayVo kept in showPlayMap under
 * the row's layout position. Every bind stores a new entry and sets its Wi-Fi flag from the
 * current network type. The player's state listener reads that entry when playback starts and
 * seeks to seekSec once. The same entry's observables are also handed to the layout binding.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.game.R
import com.zx.box.game.databinding.Game2HorVideoItemListBinding
import com.zx.box.game.ext.setImageView

class Game2HorVideoListAdapter :
    BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_2_hor_video_item_list) {

    /**
     * Keyed by layout position, not by item. The state listener and the binding both read the
     * entry for their position, so a row's state follows whatever item sits at that position.
     */
    var showPlayMap = HashMap<Int, VideoPlayVo>()
    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding: Game2HorVideoItemListBinding? = DataBindingUtil.bind(holder.itemView)

        val obItem = ObservableField<GameVo>()
        // Each bind replaces the entry, so a rebound row starts from the defaults: paused, a seek
        // position of 0 and no earlier seek.
        showPlayMap[holder.layoutPosition] = VideoPlayVo()
        val networkType = ConnectivityManager.get(context).networkStatus.type

        // Only Wi-Fi counts as true. Every other network type sets false.
        if (networkType == ConnectivityManager.NetworkType.TYPE_WIFI) {
            showPlayMap[holder.layoutPosition]?.isWifi?.set(true)
        } else {
            showPlayMap[holder.layoutPosition]?.isWifi?.set(false)
        }
        obItem.set(item)
        val data = obItem.get()
        data?.let {
            // listImg wins, and coverImg is used only when listImg is null.
            val url = data.listImg ?: data.coverImg
            binding?.videoPlayer?.apply {
                setGSYStateUiListener {
                    when (it) {
                        // playing: jump to the saved position once
                        GSYVideoView.CURRENT_STATE_PLAYING -> {
                            // A seek happens only when the saved position is greater than 1000. A
                            // null entry is treated as 0, so it never seeks.
                            if ((showPlayMap[holder.layoutPosition]?.seekSec ?: 0L) > 1000) {
                                // Playback can reach the playing state many times. Recording the
                                // position it jumped to stops repeated jumps. For example, with
                                // seekSec 5000 and lastSeekToSec 0, it seeks and sets
                                // lastSeekToSec to 5000. The next playing event finds them equal
                                // and does nothing.
                                if (showPlayMap[holder.layoutPosition]?.lastSeekToSec
                                    != showPlayMap[holder.layoutPosition]?.seekSec
                                ) {
                                    showPlayMap[holder.layoutPosition]?.lastSeekToSec =
                                        showPlayMap[holder.layoutPosition]?.seekSec ?: 0
                                    seekTo(showPlayMap[holder.layoutPosition]?.seekSec ?: 0)
                                }
                            }
                        }

                        else -> {

                        }
                    }

                }
                setImageView(context, url)
                // A null id becomes 0 and a null name becomes an empty string before they reach
                // the player.
                setUp(
                    data.id ?: 0L,
                    data.name ?: "",
                    data.bannerVideoUrl,
                    true,
                    "",
                    data.getPlayTagStr()
                )
                setCornerRadius(DensityUtil.dp2pxInt(dpValue = 15f), DensityUtil.dp2pxInt(dpValue = 15f))
            }
            binding?.bannerContainer?.apply {
                setOnClickListener {
                    RouterHelper.Game.jump2GameDetail(data.id ?: 0, click = true)
                }
            }
        }
        // The binding gets the map entry's observables themselves, so a later set() on
        // isVideoPause or isWifi updates the row's views.
        binding?.isVideoPause = showPlayMap[holder.layoutPosition]?.isVideoPause
        binding?.isWifi = showPlayMap[holder.layoutPosition]?.isWifi
        binding?.item = obItem
        binding?.executePendingBindings()
    }

    /**
     * Plain holder for one row's state. It starts paused with Wi-Fi assumed, and both seek values
     * start at 0.
     */
    class VideoPlayVo() {
        var isVideoPause: ObservableBoolean = ObservableBoolean(true)
        var lastSeekToSec = 0L
        var isWifi: ObservableBoolean = ObservableBoolean(true)
        var seekSec = 0L
    }
}
