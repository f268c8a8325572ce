/*
 * Binds album entries on a game detail screen to a multi-type list, with only the image type
 * registered and bound through data binding. playVideo sets play and then refreshes the first row.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemDetailAlbumImageBinding
import com.zx.box.game.vo.GameDetailAlbumVo

class DetailAlbumAdapter : BaseMultiItemQuickAdapter<GameDetailAlbumVo, BaseViewHolder>(null) {

    var play = false

    init {
        addItemType(
            GameDetailAlbumVo.TYPE_IMAGE,
            R.layout.game_item_detail_album_image
        )
    }

    /**
     * Each item's itemType decides its view type. Only TYPE_IMAGE gets a layout, which init
     * registers.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].itemType
    }

    fun playVideo() {
        play = true
        notifyItemChanged(0)
    }
    
    
    override fun convert(holder: BaseViewHolder, item: GameDetailAlbumVo) {
        if (item.itemType == GameDetailAlbumVo.TYPE_IMAGE) {
            DataBindingUtil.bind<GameItemDetailAlbumImageBinding>(holder.itemView)?.apply {
                this.item = item
            }
        }
    }


}
