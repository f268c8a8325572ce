/*
 * Shows each game as a banner row with a video player over its cover image and a rounded icon, and
 * plays video only on the row chosen by playVideo. playVideo stores that position in playPosition
 * and rebinds just that row. convert starts playback only when the holder's adapter position
 * matches playPosition. Every bind sets up the player again from the game's id, name and video.
 */
package com.zx.box.game.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.common.ext.loadRoundSquare
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.CornerType
import com.zx.box.common.imageloader.core.model.SquareRoundVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.GameVideoView
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemListBinding
import com.zx.box.game.ext.setImageView

class FindGamesAdapter(data: MutableList<GameVo> = mutableListOf()) :
    BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_item_banner, data) {

    /**
     * The value -1 means no row is chosen, because no adapter position equals it.
     */
    private var playPosition = -1

    var currentShow = false

    fun playVideo(currentPosition: Int) {
        playPosition = currentPosition
        notifyItemChanged(currentPosition)
    }




    override fun convert(holder: BaseViewHolder, item: GameVo) {
        DataBindingUtil.bind<GameItemListBinding>(holder.itemView)?.apply {
            this.item = item
        }
        val videoPlayer = holder.getView<GameVideoView>(R.id.video_player)
        // Uses listImg, or coverImg when listImg is null, with the top corners rounded.
        videoPlayer.setImageView(holder.itemView.context, item.listImg ?: item.coverImg, true, CornerType.TOP)
        // A null id becomes 0 and a null name becomes an empty string.
        videoPlayer.setUp(
            item.id?.toLong() ?: 0,
            item.name ?: "",
            item.video,
            true,
            "",
            item.getPlayTagStr()
        )
        // After playVideo(3), only the row bound at position 3 sets its play tag and calls play.
        // All other rows are only set up.
        if (holder.adapterPosition == playPosition) {
            videoPlayer.setPlayTag(item.getPlayTagStr())
            videoPlayer.play(true)
        }

        // The icon is center-cropped with an 8 dp corner radius, converted to pixels with the
        // adapter's context.
        holder.getView<AppCompatImageView>(R.id.iv_icon).apply {
            loadRoundSquare(
                ImageUrl(item.icon),
                this@FindGamesAdapter.context,
                SquareRoundVo(DensityUtil.dp2pxInt(this@FindGamesAdapter.context, 8f), 0),
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
        }

    }


}
