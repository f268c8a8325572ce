/*
 * Shows selected images and an add button in one list, choosing each row's layout from the item's
 * type. Image rows get a delete icon whose taps report the row's position to an outside listener;
 * add rows are shown as their layout stands.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemImageSelectBinding
import com.zx.box.mine.model.SelectImageType
import com.zx.box.mine.model.SelectImageVo

class ImageSelectAdapter : BaseMultiItemQuickAdapter<SelectImageVo, BaseViewHolder>() {

    /**
     * Each item type must be registered with its layout here, before any rows are created, or rows
     * of that type have no layout.
     */
    init {
        //根据viewType
        addItemType(SelectImageType.ITEM_IMAGE, R.layout.mine_item_image_select)
        addItemType(SelectImageType.ITEM_ADD, R.layout.mine_item_image_select_add)
    }

    /**
     * Null until a screen sets it, and taps on the delete icon do nothing while it stays null.
     */
    var mOnDeletePhotoListener: OnDeletePhotoListener? = null

    /**
     * Callback for a tapped delete icon, given the position of that image in the adapter's data.
     */
    interface OnDeletePhotoListener {
        fun onDeletePhoto(position: Int)
    }

    /**
     * Passing null clears the listener, which turns delete taps off.
     */
    fun setOnDeletePhotoListener(listener: OnDeletePhotoListener?) {
        mOnDeletePhotoListener = listener
    }

    /**
     * Only ITEM_IMAGE rows are filled here; ITEM_ADD rows match no branch and keep their layout
     * unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: SelectImageVo) {
        //itemViewType
        when (holder.itemViewType) {
            SelectImageType.ITEM_IMAGE -> {//图片
                val binding = DataBindingUtil.bind<MineItemImageSelectBinding>(holder.itemView)
                // The position is saved on the icon at bind time so the click handler can report
                // which image to delete.
                binding?.ivDelete?.tag = getItemPosition(item)
                binding?.ivDelete?.setOnClickListener { view ->
                    mOnDeletePhotoListener?.onDeletePhoto((view.tag as Int))
                }
                binding?.data = item
                binding?.executePendingBindings()
            }
        }
    }
}
