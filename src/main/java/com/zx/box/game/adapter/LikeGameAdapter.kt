/*
 * Binds each GameVo into a data-bound like-game row. It sets the item variable, hands the optional
 * tracking data and the game to the download button, then colors the name text from
 * textColorResId. executePendingBindings runs last so the row shows the new item at once.
 */
package com.zx.box.game.adapter

import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.DownloadButton
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemLikeGameBinding

class LikeGameAdapter(
    val point: DownloadButton.PointData? = null,
    @ColorRes var textColorResId: Int = R.color.cl_323238
) : BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_item_like_game) {

    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding = DataBindingUtil.bind<GameItemLikeGameBinding>(holder.itemView)
        binding?.run {
            this.item = item
            // Without point data, the button gets no tracking setup before bindGameVo.
            point?.let {
                btnDownload.setUpBuryPoint(it)
            }
            btnDownload.bindGameVo(item)
        }

        // Runs on every bind, so a changed textColorResId takes effect the next time a row is
        // converted.
        holder.setTextColor(
            R.id.tv_game_name,
            ResourceUtils.getColor(textColorResId)
        )

        binding?.executePendingBindings()
    }
}
