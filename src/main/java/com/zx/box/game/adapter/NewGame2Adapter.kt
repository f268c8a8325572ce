/*
 * Builds the home game-hall list from NewGame2Vo items, where each item's view type picks one of
 * five module layouts: a horizontal list, a vertical list, a single video, one image with four
 * games, or four large images. The init block registers each type with its layout.
 * onCreateDefViewHolder inflates the matching data-binding layout into a dedicated holder class.
 * convert then passes the item to whichever holder class it receives.
 */
package com.zx.box.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.game.R
import com.zx.box.game.adapter.viewHolder.HomeFixedFourGamePicViewHolder
import com.zx.box.game.adapter.viewHolder.HomeFixedFourGameViewHolder
import com.zx.box.game.adapter.viewHolder.HomeOrientationGameListViewHolder
import com.zx.box.game.adapter.viewHolder.HomeSingleVideoViewHolder
import com.zx.box.game.adapter.viewHolder.HomeVerticalGameListViewHolder
import com.zx.box.game.databinding.GameHomeFixedFourGameBinding
import com.zx.box.game.databinding.GameHomeFixedFourGamePicBinding
import com.zx.box.game.databinding.GameHomeOrientationListBinding
import com.zx.box.game.databinding.GameHomeOrientationSingleVideoBinding
import com.zx.box.game.databinding.GameHomeVerticalListBinding
import com.zx.box.game.vo.NewGame2Vo
import com.zx.box.game.vo.NewMainGameListType

/**
 * Passing null starts the adapter with an empty data list, so modules are only shown once data is
 * set through the base adapter.
 */
class NewGame2Adapter :
    BaseMultiItemQuickAdapter<NewGame2Vo, BaseViewHolder>(null) {

    /**
     * Each call pairs a NewMainGameListType value with a layout in the base adapter's type table;
     * the item's type value selects the entry.
     */
    init {
        addItemType(//横图模块
            NewMainGameListType.ITEM_TYPE_ORIENTATION_GAME_LIST.value,
            R.layout.game_home_orientation_list
        )
        addItemType(//竖图模块
            NewMainGameListType.ITEM_TYPE_VERTICAL_GAME_LIST.value,
            R.layout.game_home_vertical_list
        )
        addItemType(//视频页面
            NewMainGameListType.ITEM_TYPE_SINGLE_GAME_LIST.value,
            R.layout.game_home_orientation_single_video
        )
        addItemType(//单独图片4个游戏
            NewMainGameListType.ITEM_TYPE_ONLY_IMG_AND_FOUR_LIST.value,
            R.layout.game_home_fixed_four_game
        )
        addItemType(//四大图片游戏
            NewMainGameListType.ITEM_TYPE_FOUR_BIG_IMG.value,
            R.layout.game_home_fixed_four_game_pic
        )
    }

    /**
     * The checks run in order and return on the first match, so the horizontal list holder at the
     * end is the default for ITEM_TYPE_ORIENTATION_GAME_LIST and for any unmatched view type.
     * Bindings are inflated with attachToParent false because the RecyclerView attaches item views
     * itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == NewMainGameListType.ITEM_TYPE_VERTICAL_GAME_LIST.value) {
            return HomeVerticalGameListViewHolder(
                GameHomeVerticalListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        if (viewType == NewMainGameListType.ITEM_TYPE_SINGLE_GAME_LIST.value) {
            return HomeSingleVideoViewHolder(
                GameHomeOrientationSingleVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        if (viewType == NewMainGameListType.ITEM_TYPE_ONLY_IMG_AND_FOUR_LIST.value) {
            return HomeFixedFourGameViewHolder(
                GameHomeFixedFourGameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        if (viewType == NewMainGameListType.ITEM_TYPE_FOUR_BIG_IMG.value) {
            return HomeFixedFourGamePicViewHolder(
                GameHomeFixedFourGamePicBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return HomeOrientationGameListViewHolder(
            GameHomeOrientationListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Branches on the holder's runtime class, not on the item's type, so an item is drawn by the
     * holder that onCreateDefViewHolder made for its view type. After setData,
     * executePendingBindings applies bound values at once, so a recycled row shows the new module
     * immediately instead of on the next frame.
     */
    override fun convert(holder: BaseViewHolder, item: NewGame2Vo) {
        if (holder is HomeVerticalGameListViewHolder) {
            holder.setData(item)
            // binding_2 is nullable on these three holders, so the flush is skipped when it is
            // null; the two fixed-four holders below use a non-null binding.
            holder.binding_2?.executePendingBindings()
        }
        if (holder is HomeSingleVideoViewHolder) {
            holder.setData(item)
            holder.binding_2?.executePendingBindings()

        }
        if (holder is HomeOrientationGameListViewHolder) {
            holder.setData(item)
            holder.binding_2?.executePendingBindings()
        }
        if (holder is HomeFixedFourGameViewHolder) {
            holder.setData(item)
            holder.binding.executePendingBindings()
        }
        if (holder is HomeFixedFourGamePicViewHolder) {
            holder.setData(item)
            holder.binding.executePendingBindings()
        }
    }

}
